/*
 * Maps two navigation tags to route strings read from this module's string resources, exposed
 * through the AbsNavigationDictionary contract. The strings are read once from the given context
 * when the dictionary is built, and every call returns that same list.
 */
package com.zensavo.modnews.ui.navigation

import android.content.Context
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath
import com.zensavo.modnews.ui.R

class NewsNavigationDictionary(context: Context) : AbsNavigationDictionary() {
    private val navigationPaths = listOf(
        NavigationPath.Builder(NewsListPath.TAG, context.getString(NewsListPath.PATH)).build(),
        NavigationPath.Builder(NewsArticlePath.TAG, context.getString(NewsArticlePath.PATH)).build()
    )

    override fun getNavigationPaths(): List<NavigationPath> {
        return navigationPaths
    }

    object NewsListPath {
        const val TAG = "NewsListPath"
        val PATH: Int = R.string.news_list_path
    }

    object NewsArticlePath {
        const val TAG = "NewsArticlePath"
        val PATH: Int = R.string.news_detail_path
        /**
         * Extra keys for the article path: one holds the deeplink domain, the other the article
         * id.
         */
        const val EXTRA_DOMAIN_DEEPLINK = "domain"
        const val EXTRA_ID = "id"
    }
}
