package com.zensavo.cookeat.inspiration.illustration

/**
 * Images of the home screen that depend on the brand.
 */
interface InspirationIllustration {
    /**
     * Shown on top of a feature discover pop-up.
     */
    val featureDiscoverImageResId: Int

    /**
     * The tile that opens the list of all the packs.
     */
    val packSeeAllImageResId: Int
}
