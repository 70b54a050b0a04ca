/*
 * Defines what an image loading backend must offer: loading a URL or drawable into an ImageView
 * with optional crop, fetching a drawable without a view, probing the cache and cancelling a
 * view's load.
 */
package com.zensavo.modimageloader.contract

import android.content.Context
import android.widget.ImageView

/**
 * An image loading library behind GSImageLoaderManager.
 */
interface GSImageLoader {

    /**
     * The two-outcome answer given by isInCache.
     */
    interface InCacheCallback {
        fun isInCache()

        fun isNotInCache()
    }

    fun initializeLibrary(context: Context)

    fun load(imageView: ImageView, mediaUrl: String?, withCrop: Boolean, callback: GSImageLoaderCallback?)

    fun loadResource(imageView: ImageView, drawableId: Int, withCrop: Boolean, callback: GSImageLoaderCallback?)

    fun fetch(context: Context, mediaUrl: String?, callback: GSImageLoaderCallback?)

    fun isInCache(context: Context, mediaUrl: String?, callback: InCacheCallback)

    fun cancelLoad(imageView: ImageView)
}
