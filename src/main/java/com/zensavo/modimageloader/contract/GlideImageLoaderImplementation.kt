/*
 * Implements GSImageLoader on Glide. The view loads, load and loadResource, share the private into
 * extension, which applies an optional center crop and relays Glide's request listener to
 * GSImageLoaderCallback. fetch and isInCache load into anonymous CustomTarget objects, so they
 * need no ImageView. View loads are started with Glide.with(imageView), which is what lets
 * cancelLoad clear the same view later.
 */
package com.zensavo.modimageloader.contract

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Default implementation, on Glide (configured by GSAppGlideModule).
 */
class GlideImageLoaderImplementation : GSImageLoader {

    override fun initializeLibrary(context: Context) {
        // Glide.get builds the Glide singleton now, so its configuration runs here rather than
        // during the first load.
        Glide.get(context)
    }

    override fun load(imageView: ImageView, mediaUrl: String?, withCrop: Boolean, callback: GSImageLoaderCallback?) {
        Glide.with(imageView).load(mediaUrl).into(imageView, withCrop, callback)
    }

    override fun loadResource(imageView: ImageView, drawableId: Int, withCrop: Boolean, callback: GSImageLoaderCallback?) {
        Glide.with(imageView).load(drawableId).into(imageView, withCrop, callback)
    }

    override fun fetch(context: Context, mediaUrl: String?, callback: GSImageLoaderCallback?) {
        // The target holds no view, so onLoadCleared has nothing to release; the request follows
        // the lifecycle of the given context.
        Glide.with(context).load(mediaUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback?.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onFailed()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun isInCache(context: Context, mediaUrl: String?, callback: GSImageLoader.InCacheCallback) {
        // onlyRetrieveFromCache makes Glide fail instead of going to the network, so a failed load
        // here means the image is not cached.
        Glide.with(context).load(mediaUrl).onlyRetrieveFromCache(true).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback.isInCache()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.isNotInCache()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun cancelLoad(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
    }

    /**
     * Named like Glide's own into but with extra parameters, so the three-argument calls above
     * resolve to this private overload.
     */
    private fun RequestBuilder<Drawable>.into(imageView: ImageView, withCrop: Boolean, callback: GSImageLoaderCallback?) {
        (if (withCrop) centerCrop() else this)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    callback?.onFailed()
                    // Returning false from both listener methods lets Glide carry on and set the
                    // drawable, or the error placeholder, on the view itself.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    callback?.onResourceReady(resource)
                    return false
                }
            })
            .into(imageView)
    }
}
