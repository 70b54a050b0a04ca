/*
 * Implements the image loader contract on top of the Universal-Image-Loader singleton.
 * initializeLibrary must configure that singleton before the other methods use it. load and
 * loadResource display into an ImageView, and fetch decodes without a view. Each of these three
 * reports through the optional callback: a failure calls onFailed, and success wraps the Bitmap in
 * a BitmapDrawable for onResourceReady. isInCache checks the disk cache and answers synchronously,
 * and cancelLoad stops the display task bound to a view.
 */
package com.zensavo.modimageloader.contract

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.nostra13.universalimageloader.utils.DiskCacheUtils

/**
 * Implementation of {@link GSImageLoader} with Universal-Image-Loader.
 */
class GSDefaultImageLoaderImpl : GSImageLoader {

    /**
     * Builds the defaults that every later display and load inherits. RGB_565 uses 2 bytes per
     * pixel instead of 4, and the EXACTLY scale type decodes to the target size. The memory cache
     * is an LRU of 32 * 1024 * 1024 = 33554432 bytes (32 MiB). The disk cache is capped at 64 MiB,
     * and four threads load images in parallel.
     */
    override fun initializeLibrary(context: Context) {
        // Setup default loading options
        val options = DisplayImageOptions.Builder()
            .cacheOnDisk(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

        // Create global configuration and initialize ImageLoader with this
        // configuration
        val config = ImageLoaderConfiguration.Builder(context)
            .defaultDisplayImageOptions(options)
            .memoryCache(LruMemoryCache(32 * 1024 * 1024))
            .diskCacheSize(64 * 1024 * 1024)
            .threadPoolSize(4)
            .build()
        // Installs the configuration on the process-wide singleton, which the other methods call
        // directly.
        ImageLoader.getInstance().init(config)
    }

    override fun load(
        imageView: ImageView,
        mediaUrl: String?,
        withCrop: Boolean,
        callback: GSImageLoaderCallback?
    ) {

        // Loads asynchronously into the view. The listener maps failures and successes onto the
        // optional callback, and the started and cancelled events are ignored.
        ImageLoader.getInstance().displayImage(mediaUrl, imageView, object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String, view: View) {

            }

            override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                callback?.onFailed()
            }

            override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap?) {
                // Wraps the bitmap without a Resources argument, unlike fetch, which passes
                // context.resources.
                callback?.onResourceReady(BitmapDrawable(loadedImage))
            }

            override fun onLoadingCancelled(imageUri: String, view: View?) {

            }
        })
    }

    override fun loadResource(
        imageView: ImageView,
        drawableId: Int,
        withCrop: Boolean,
        callback: GSImageLoaderCallback?
    ) {
        ImageLoader.getInstance()
            .displayImage("drawable://$drawableId", imageView, object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String, view: View) {

                }

                override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                    callback?.onFailed()
                }

                override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap?) {
                    callback?.onResourceReady(BitmapDrawable(loadedImage))
                }

                override fun onLoadingCancelled(imageUri: String, view: View?) {

                }
            })
    }

    override fun fetch(context: Context, mediaUrl: String?, callback: GSImageLoaderCallback?) {
        // loadImage decodes without a target view, so the bitmap only reaches the caller through
        // the callback.
        ImageLoader.getInstance().loadImage(mediaUrl, object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String, view: View?) {

            }

            override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                callback?.onFailed()
            }

            override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap?) {
                // Passes the context's resources so the drawable takes the display's density.
                callback?.onResourceReady(BitmapDrawable(context.resources, loadedImage))
            }

            override fun onLoadingCancelled(imageUri: String, view: View?) {

            }
        })
    }

    override fun isInCache(context: Context, mediaUrl: String?, callback: GSImageLoader.InCacheCallback) {
        // Checks the disk cache only, and runs synchronously on the calling thread. A non-null
        // file means the URL's image is on disk.
        val file = DiskCacheUtils.findInCache(mediaUrl, ImageLoader.getInstance().diskCache)
        if (file != null) {
            callback.isInCache()
        } else {
            callback.isNotInCache()
        }
    }

    override fun cancelLoad(imageView: ImageView) {
        // Cancels whatever display task is currently tied to this view.
        ImageLoader.getInstance().cancelDisplayTask(imageView)
    }
}
