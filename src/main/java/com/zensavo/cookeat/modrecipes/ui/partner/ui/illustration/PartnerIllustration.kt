package com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the partner profile screen, so each brand look can supply its own artwork.
 */
interface PartnerIllustration {
    @get:DrawableRes
    val discoverButtonResId: Int

    @get:DrawableRes
    val crossSellingButtonResId: Int
}
