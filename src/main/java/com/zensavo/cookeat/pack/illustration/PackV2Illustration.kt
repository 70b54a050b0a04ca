/*
 * Drawable ids of the pack screens: the empty pack list picture and the close icon.
 */
package com.zensavo.cookeat.pack.illustration

import androidx.annotation.DrawableRes

interface PackV2Illustration {
    @get:DrawableRes
    val emptyPackListResId: Int

    @get:DrawableRes
    val closeResId: Int
}
