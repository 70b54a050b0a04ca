package com.zensavo.modapplianceselection.ui.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.zensavo.modapplianceselection.ui.utils.ApplianceSelectionActivityForResultHelper.ForResultData

fun Context.isRtlMode(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Whether a screen reader (TalkBack) is on.
 */
fun Context.isTalkBackActivated(): Boolean =
    (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true

/**
 * Colours the status bar, with dark icons on a light colour and light icons on a dark one.
 */
fun Activity.setStatusBarTextColor(@ColorInt statusBarColor: Int) {
    window.statusBarColor = statusBarColor
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(statusBarColor) > 0.5
}

fun Fragment.setToolbarTitle(title: String?) {
    (activity as? AppCompatActivity)?.supportActionBar?.title = title
}

fun Fragment.setToolbarTitle(@StringRes titleResId: Int) = setToolbarTitle(getString(titleResId))

/**
 * Closes the screen with the appliances [applianceIds] as its result.
 */
fun Activity.finishForResultWithList(vararg applianceIds: String, resultApplianceType: ResultApplianceType) {
    finishForResult(resultApplianceType, applianceIds.map { ForResultData(it) })
}

/**
 * Closes the screen with the appliances [applianceIds] as its result.
 */
@JvmName("finishForResultWithArray")
fun Activity.finishForResultWithList(applianceIds: Array<String>, resultApplianceType: ResultApplianceType) =
    finishForResultWithList(*applianceIds, resultApplianceType = resultApplianceType)

/**
 * Closes the screen with one appliance as its result.
 */
fun Activity.finishForResultWithOneAppliance(
    applianceId: String,
    userApplianceId: String?,
    productId: String?,
    resultApplianceType: ResultApplianceType
) {
    finishForResult(resultApplianceType, listOf(ForResultData(applianceId, userApplianceId, productId)))
}

private fun Activity.finishForResult(resultApplianceType: ResultApplianceType, data: List<ForResultData>) {
    setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(resultApplianceType.value, ArrayList(data)))
    finish()
}
