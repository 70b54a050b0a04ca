/*
 * Opens the debug screen from the given activity by asking the shared NavigationManager to go to
 * the DebugPath tag.
 */
package com.zensavo.cookeat.debug

import android.app.Activity
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.service.NavigationManager

/**
 * Entry to the internal debug tools.
 */
class DebugApi {
    fun openDebugMenu(activity: Activity) {
        NavigationManager.getInstance().goTo(activity, CookeatNavigationDictionary.DebugPath.TAG)
    }
}
