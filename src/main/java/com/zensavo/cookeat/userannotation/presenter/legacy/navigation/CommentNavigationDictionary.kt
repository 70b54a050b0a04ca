/*
 * Builds the comment screen's navigation path once, at construction, from the CommentPath tag and
 * the path string resource, and returns it as the dictionary's only path.
 */
package com.zensavo.cookeat.userannotation.presenter.legacy.navigation

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

class CommentNavigationDictionary(context: Context) : AbsNavigationDictionary() {

    private val mNavigationPaths: MutableList<NavigationPath> = ArrayList()

    object CommentPath {
        val PATH = R.string.comments_path
        const val TAG = "CommentPath"

        // These are keys for extras passed to the comment screen; the dictionary itself never
        // reads them.
        const val EXTRA_VARIANT_ID = "extra_variantId"
        const val EXTRA_RATE = "extra_rate"
        const val EXTRA_RATERS = "extra_raters"
    }

    init {
        val commentPath = NavigationPath.Builder(
            CommentPath.TAG,
            context.getString(CommentPath.PATH)
        ).build()
        mNavigationPaths.add(commentPath)
    }

    override fun getNavigationPaths(): List<NavigationPath> {
        return mNavigationPaths
    }
}
