/*
 * Builds the content module's two navigation routes by pairing each tag with a path string read
 * from resources, then hands them to the navigation framework. The nested classes hold the tags,
 * resource ids and intent extra keys that callers use to navigate.
 */
package com.zensavo.mod.content.navigation

import android.content.Context
import com.zensavo.mod.content.R
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

class ContentNavigationDictionary : AbsNavigationDictionary {

    private val mNavigationPaths = ArrayList<NavigationPath>()

    /**
     * Paths are resolved once here, and the list order is contents first, then detail.
     */
    constructor(context: Context) {
        val contentPathString = context.getString(ContentsPath.PATH)
        val contentPath = NavigationPath.Builder(ContentsPath.TAG, contentPathString).build()
        mNavigationPaths.add(contentPath)
        val contentDetailPathString = context.getString(ContentDetailPath.PATH)
        val contentDetailPath = NavigationPath.Builder(
                ContentDetailPath.TAG,
                contentDetailPathString).build()
        mNavigationPaths.add(contentDetailPath)
    }

    override fun getNavigationPaths(): List<NavigationPath> {
        return mNavigationPaths
    }

    open class ContentsPath protected constructor() {
        companion object {
            const val TAG = "ContentsPath"
            /**
             * This is a resource id, and the constructor turns it into text.
             */
            internal val PATH = R.string.contents_path
            const val EXTRA_TITLE = "title"
            const val EXTRA_APPLIANCE_ID = "APPLIANCE_ID"
            const val EXTRA_CONTENT_TYPE = "type"
            const val EXTRA_CONTENT_ID = "CONTENT_ID"
        }
    }

    open class ContentDetailPath protected constructor() {
        companion object {
            const val TAG = "ContentDetailPath"
            val PATH = R.string.content_detail_path
            /**
             * The detail route uses the key "id" where ContentsPath uses "CONTENT_ID", so callers
             * must use the key of the route they target.
             */
            const val EXTRA_CONTENT_ID = "id"
            const val EXTRA_CONTENT_TYPE = "type"
            const val EXTRA_TITLE = "title"
        }
    }
}
