/*
 * Both images are fixed drawables, and each getter returns the same resource id on every call.
 */
package com.zensavo.cookeat.inspiration.illustration

import com.zensavo.cookeat.R

object InspirationNonPremiumIllustration : InspirationIllustration {
    override val featureDiscoverImageResId: Int
        get() = R.drawable.img_inspiration_feature_discover

    override val packSeeAllImageResId: Int
        get() = R.drawable.img_inspiration_pack_see_all
}
