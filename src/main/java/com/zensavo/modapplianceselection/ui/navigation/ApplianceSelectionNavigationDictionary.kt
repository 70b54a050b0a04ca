package com.zensavo.modapplianceselection.ui.navigation

import android.content.Context

import androidx.annotation.StringRes

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

/**
 * Every PATH resource is resolved once, with the given context, when the dictionary is built.
 */
class ApplianceSelectionNavigationDictionary(context: Context) : AbsNavigationDictionary() {

    private val navigationPaths: List<NavigationPath> = listOf(
        NavigationPath.Builder(
            ApplianceSelectionPath.TAG,
            context.getString(ApplianceSelectionPath.PATH)
        ).build(),
        NavigationPath.Builder(
            ApplianceSelectionV3Path.TAG,
            context.getString(ApplianceSelectionV3Path.PATH)
        ).build(),
        NavigationPath.Builder(
            ApplianceSelectionV3DetailPath.TAG,
            context.getString(ApplianceSelectionV3DetailPath.PATH)
        ).build(),
        NavigationPath.Builder(
            ApplianceSelectionV3ContactPath.TAG,
            context.getString(ApplianceSelectionV3ContactPath.PATH)
        ).build(),
        NavigationPath.Builder(
            KitchenwareCataloguePath.TAG,
            context.getString(KitchenwareCataloguePath.PATH)
        ).build()
    )

    /**
     * Every call returns the same list, which was built at construction.
     */
    override fun getNavigationPaths(): List<NavigationPath> {
        return navigationPaths
    }

    object ApplianceSelectionPath {
        /**
         * The TAG values must stay distinct across the five path objects. Each TAG is paired with
         * its resolved PATH in the builder.
         */
        const val TAG = "ApplianceSelectionPath"
        /** Deep link to launch activity.  */
        @StringRes
        val PATH = R.string.appliance_selection_path
        /**
         * @integer true to confirm the creation of the first appliance otherwise false to confirm the
         * addition.
         */
        const val EXTRA_IS_FIRST_SELECTION = "EXTRA_IS_FIRST_SELECTION"
        /** @string [android.net.Uri]
         */
        const val EXTRA_DEEP_LINK_URI = "EXTRA_DEEP_LINK_URI"
    }

    /**
     * EXTRA_IS_LIST is the same key string as in ApplianceSelectionV3DetailPath.
     */
    object ApplianceSelectionV3Path {
        const val TAG = "ApplianceSelectionV3Path"
        /** Deep link to launch activity. */
        @StringRes
        val PATH = R.string.appliance_selection_v3_path
        /**
         * @boolean to activate the dynamic header.
         */
        const val EXTRA_IS_LIST = "EXTRA_IS_LIST"
        /**
         * @parcelable the last selected appliance.
         */
        const val EXTRA_LAST_APPLIANCE_ID = "EXTRA_LAST_APPLIANCE_ID"
        /**
         * @parcelable the last selected user.
         */
        const val EXTRA_USER_NICKNAME = "EXTRA_USER_NICKNAME"
        /**
         * @string the category of appliances to display.
         */
        const val EXTRA_DOMAIN_KEY = "EXTRA_DOMAIN_KEY"
        /**
         * @boolean to save new appliance to database.
         */
        const val EXTRA_WITH_DATABASE_SAVE = "EXTRA_WITH_DATABASE_SAVE"
        /**
         * @boolean to show appliance detail after addition, deletion or edition.
         */
        const val EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION =
            "EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION"
    }

    /**
     * EXTRA_USER_APPLIANCE_ID has the same key string as in KitchenwareCataloguePath, but each
     * path documents its own value type. A reader must use the type documented for the path it
     * handles.
     */
    object ApplianceSelectionV3DetailPath {
        const val TAG = "ApplianceSelectionV3DetailPath"
        /** Deep link to launch activity.  */
        @StringRes
        val PATH = R.string.appliance_selection_v3_detail_path
        /**
         * @boolean to activate the dynamic header.
         */
        const val EXTRA_IS_LIST = "EXTRA_IS_LIST"
        /**
         * @integer the user appliance identifier.
         */
        const val EXTRA_USER_APPLIANCE_ID = "EXTRA_USER_APPLIANCE_ID"
        const val EXTRA_FORCE_DELETE = "EXTRA_FORCE_DELETE"
    }

    object ApplianceSelectionV3ContactPath {
        const val TAG = "ApplianceSelectionV3ContactPath"
        /** Deep link to launch activity. */
        @StringRes
        val PATH = R.string.appliance_selection_v3_contact_path
        /**
         * @string link to download kitchenwares.
         */
        const val EXTRA_URL = "EXTRA_URL"
    }

    object KitchenwareCataloguePath {
        const val TAG = "KitchenwareCataloguePath"
        /**
         * PATH is a string resource id, not the path itself. The dictionary turns it into text
         * with getString.
         */
        @StringRes
        val PATH = R.string.kitchenware_selection_path
        /**
         * @integer true if you want to display catalogue for kitchenwares selection.
         */
        const val EXTRA_IS_KITCHENWARE_SELECTION = "EXTRA_IS_KITCHENWARE_SELECTION"
        /**
         * @string appliance identifier.
         */
        const val EXTRA_APPLIANCE_ID = "EXTRA_APPLIANCE_ID"
        /**
         * @string user selected appliance identifier.
         */
        const val EXTRA_USER_APPLIANCE_ID = "EXTRA_USER_APPLIANCE_ID"
        /**
         * @string array. list of kitchenwares that are already selected.
         */
        const val EXTRA_SELECTED_KITCHENWARE_KEYS = "EXTRA_SELECTED_KITCHENWARE_KEYS"
    }

}
