/*
 * Configures Glide app-wide by limiting the in-memory resource cache to a fixed byte size and
 * making requests default to caching both original and transformed images on disk.
 */
package com.zensavo.modimageloader

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class GSAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setMemoryCache(LruResourceCache(MEMORY_CACHE_SIZE_MO))
                .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
    }

    companion object {
        /**
         * 32 * 1024 * 1024 = 33,554,432 bytes (32 MiB), since LruResourceCache takes its limit in
         * bytes.
         */
        private const val MEMORY_CACHE_SIZE_MO = 32L * 1024 * 1024
    }
}
