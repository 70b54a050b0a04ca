package com.zensavo.cookeat.modrecipes.ui.utils.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Accessibility state of the device.
 */
object AccessibilityUtils {

    /**
     * Whether a screen reader (touch exploration, e.g. TalkBack) is on.
     */
    @JvmStatic
    fun isTouchExplorationEnabled(context: Context): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.isEnabled == true && accessibilityManager.isTouchExplorationEnabled
    }
}
