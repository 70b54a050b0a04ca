/*
 * Registers one navigation path for the language screen. It pairs the tag LanguagesPath with a
 * path string read from resources when the dictionary is built, and getNavigationPaths returns
 * that one-entry list.
 */
package com.zensavo.modlanguageselector.ui.navigation

import android.content.Context
import com.zensavo.modlanguageselector.ui.R
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

class LanguagesNavigationDictionary(context: Context) : AbsNavigationDictionary() {

    private val mNavigationPaths: MutableList<NavigationPath>

    object LanguagesPath {
        val PATH = R.string.languages_path
        const val TAG = "LanguagesPath"
        // Name of a boolean URI query parameter that the selection activity reads to choose
        // between its two layouts.
        const val EXTRA_IS_FIRST_SELECTION = "EXTRA_IS_FIRST_SELECTION"
    }

    init {
        mNavigationPaths = ArrayList()

        val languagesPath = NavigationPath.Builder(LanguagesPath.TAG, context.getString(LanguagesPath.PATH))
                .build()

        mNavigationPaths.add(languagesPath)
    }

    override fun getNavigationPaths(): List<NavigationPath> {
        return mNavigationPaths
    }

}
