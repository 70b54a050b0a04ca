/*
 * Supplies the premium drawables: a premium-specific empty-list error image, with the same Android
 * back icon as the non-premium variant.
 */
package com.zensavo.cookeat.pack.illustration

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R

object PackV2PremiumIllustration : PackV2Illustration {
    @get:DrawableRes
    override val emptyPackListResId: Int
        get() = R.drawable.img_error_premium

    @get:DrawableRes
    override val closeResId: Int
        get() = R.drawable.ic_back_android
}
