/*
 * Applies the brand theme from a GSBrandService resolved through Koin to an activity. It uses the
 * dialog theme on tablets when asked, and otherwise the regular theme with an optional transparent
 * status bar. If the brand service is not configured, no theme is set and an error is logged.
 */
package com.zensavo.cookeat.utils.uitheme

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.modrecipes.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber

class CktUiThemeDelegate : UiThemeDelegate {

    override fun configure(activity: Activity,
                           isDialogForTablet: Boolean,
                           isFullScreen: Boolean) {

        val brandService: GSBrandService = activity.getKoinScope().get()

        if (brandService.isConfigured) {
            // A dialog request on a phone falls through to the regular theme, and full screen is
            // applied only in that branch.
            if (isDialogForTablet && activity.isTablet) {
                activity.setTheme(brandService.themeForDialog)
            } else {
                activity.setTheme(brandService.theme)
                if (isFullScreen) {
                    applyFullScreen(activity)
                }
            }
        } else {
            Timber.e("brandService is not configured, can't apply the given conf")
        }


    }

    private fun applyFullScreen(activity: Activity) {
        val context: Context = activity
        val statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)

        // update the window bar color
        val window = activity.window
        // The translucent flag overrides statusBarColor, so it is cleared before the transparent
        // color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = statusBarColor

        // Update status bar text color
        activity.setStatusBarTextColor(CharteUtils.getColor(context, R.attr.gs_background_color_main))

    }

}
