/*
 * Declares the user module's navigation entries. Each screen object pairs a tag with a string
 * resource that holds its path. The dictionary reads those strings with the Context given at
 * construction and builds the list it hands to the navigation module. The two authentication
 * result objects have only a tag and are not in that list.
 */
package com.zensavo.moduser.ui.navigation

import android.content.Context
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath
import com.zensavo.moduser.ui.R

/**
 * The screens of the user module. The sign-in success and failure screens are the app's: their
 * paths are given to [UserNavigator.initNavigator].
 */
class UserNavigationDictionary(context: Context) : AbsNavigationDictionary() {

    /**
     * The list is built in the constructor, so each path is read from resources once per
     * dictionary instance.
     */
    private val navigationPaths = listOf(
        NavigationPath.Builder(RcuSignInPath.TAG, context.getString(RcuSignInPath.PATH)).build(),
        NavigationPath.Builder(LogIncitementPath.TAG, context.getString(LogIncitementPath.PATH)).build(),
        NavigationPath.Builder(RcuConnectionIdentifiersPath.TAG, context.getString(RcuConnectionIdentifiersPath.PATH)).build(),
        NavigationPath.Builder(RcuPersonalInformationPath.TAG, context.getString(RcuPersonalInformationPath.PATH)).build(),
        NavigationPath.Builder(RcuNewslettersPath.TAG, context.getString(RcuNewslettersPath.PATH)).build()
    )

    override fun getNavigationPaths(): List<NavigationPath> {
        return navigationPaths
    }

    object RcuSignInPath {
        const val TAG = "RcuSignInPath"
        val PATH: Int = R.string.rcu_sign_in_path
    }

    object LogIncitementPath {
        const val TAG = "LogIncitementPath"
        val PATH: Int = R.string.log_incitement_path
    }

    object RcuConnectionIdentifiersPath {
        const val TAG = "RcuConnectionIdentifiersPath"
        val PATH: Int = R.string.rcu_connection_identifiers_path
    }

    object RcuPersonalInformationPath {
        const val TAG = "RcuPersonalInformationPath"
        val PATH: Int = R.string.rcu_personal_information_path
    }

    object RcuNewslettersPath {
        const val TAG = "RcuNewslettersPath"
        val PATH: Int = R.string.rcu_newsletters_path
    }

    /**
     * This object has no PATH, and navigationPaths builds no entry for its tag.
     */
    object RcuAuthenticationSuccessPath {
        const val TAG = "RcuAuthenticationSuccessPath"
    }

    object RcuAuthenticationFailPath {
        const val TAG = "RcuAuthenticationFailPath"
    }
}
