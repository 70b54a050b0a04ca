package com.zensavo.modapplianceselection.ui.navigation

import android.content.Context

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modnavigation.service.NavigationManager

/**
 * Utility class to add the ApplianceSelection navigation dictionary to the standard [NavigationManager].
 *
 *  val modApplianceSelectionNavigator = ApplianceSelectionNavigator()
 * modApplianceSelectionNavigator.initNavigator(applicationContext)
 *
 */
class ApplianceSelectionNavigator {

    /**
     * Init the NavigationDictionary.
     *
     * @param context The current context.
     */
    fun initNavigator(context: Context) {
        val appScheme = context.getString(R.string.app_scheme)
        val appHost = context.getString(R.string.app_host)

        // The scheme and host come from app resources. init runs before getInstance is used. Every
        // call runs init again and adds a new dictionary.
        NavigationManager.init(appScheme, appHost)
        NavigationManager.getInstance()
            .addNavigationDictionary(ApplianceSelectionNavigationDictionary(context))
    }
}
