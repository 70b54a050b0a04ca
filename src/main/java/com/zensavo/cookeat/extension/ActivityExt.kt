/*
 * Extension helpers for an Activity. Two of them make the system bars transparent and let content
 * draw behind them. Another captures the visible content as compressed JPEG bytes. A fourth reads
 * the screen bounds in a way that depends on the API level. The rest show short or long toasts.
 */
package com.zensavo.cookeat.extension

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.drawToBitmap
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import java.io.ByteArrayOutputStream

fun Activity.makeFullScreen() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Hiding-navigation layout combined with fullscreen layout lets content extend under both
        // the status bar and the navigation bar.
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            )

        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
    }
    // The status bar text colour is chosen from the theme's main background colour, so icons stay
    // readable once the bar is transparent.
    setStatusBarTextColor(CharteUtils.getColor(this, R.attr.gs_background_color_main))
}

fun Activity.makeSystemBarsTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Only the fullscreen layout flag is set here, so content reaches under the status bar but
        // is still laid out above the navigation bar.
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
    }
    setStatusBarTextColor(CharteUtils.getColor(this, R.attr.gs_background_color_main))
}

fun Activity.getScreenshotByteArray(): ByteArray? {
    val rootView = window.decorView.findViewById<View>(android.R.id.content)
    // Before layout the content view has zero size and cannot be drawn to a bitmap, so null is
    // returned instead.
    return if (rootView.width > 0 && rootView.height > 0) {
        val bitmap = rootView.drawToBitmap()

        val stream = ByteArrayOutputStream()
        // Quality 50 trades image detail for a smaller byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        stream.toByteArray()
    } else null
}

fun Activity.screenDimension(): Rect {
    val display = windowManager.defaultDisplay
    val point = Point()

    // From API 30 the current window's bounds are used; older versions fall back to the deprecated
    // display size at origin 0,0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds
    } else {
        @Suppress("DEPRECATION")
        display.getSize(point)
        Rect(0, 0, point.x, point.y)
    }
}

fun Activity.toast(textResource: Int) {
    Toast.makeText(this, textResource, Toast.LENGTH_SHORT).show()
}

fun Activity.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Activity.longToast(textResource: Int) {
    Toast.makeText(this, textResource, Toast.LENGTH_LONG).show()
}

fun Activity.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
