/*
 * Reports the outcome of a load: the drawable once ready, or failure.
 */
package com.zensavo.modimageloader.contract

import android.graphics.drawable.Drawable

interface GSImageLoaderCallback {
    fun onResourceReady(loadedDrawable: Drawable? = null)

    fun onFailed()
}
