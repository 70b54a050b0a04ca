/*
 * Gives the navigation library the sav module's two routes, each pairing a TAG with a path string
 * read from resources. The list is filled once in init, so the Context is only used during
 * construction, and callers navigate by TAG.
 */
package com.zensavo.mod_android_sav.navigation

import android.content.Context
import com.zensavo.mod_android_sav.R
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

class SavNavigationDictionary(context: Context) : AbsNavigationDictionary() {
    private val mNavigationPaths: MutableList<NavigationPath> = ArrayList<NavigationPath>()

    init {
        var path: NavigationPath =
            NavigationPath.Builder(SavPath.TAG, context.getString(SavPath.PATH)).build()
        mNavigationPaths.add(path)

        path = NavigationPath.Builder(
            SavDetailPath.TAG, context.getString(SavDetailPath.PATH)
        ).build()
        mNavigationPaths.add(path)
    }

    override fun getNavigationPaths(): List<NavigationPath> {
        return mNavigationPaths
    }

    object SavPath {
        const val TAG: String = "SavPath"
        /**
         * PATH holds a string resource id, not the path itself, and init resolves it through the
         * Context.
         */
        val PATH: Int = R.string.sav_path
    }

    object SavDetailPath {
        const val TAG: String = "SavDetailPath"
        val PATH: Int = R.string.sav_detail_path
    }
}
