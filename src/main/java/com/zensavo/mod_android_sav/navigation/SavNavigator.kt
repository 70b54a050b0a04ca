package com.zensavo.mod_android_sav.navigation

import android.content.Context
import com.zensavo.modnavigation.service.NavigationManager

/**
 * Registers the SAV screens' paths; apps may extend it to register their own.
 */
open class SavNavigator {
    open fun initNavigator(context: Context) {
        NavigationManager.getInstance().addNavigationDictionary(SavNavigationDictionary(context))
    }
}
