/*
 * Premium counterpart implementing PartnerIllustration: both button slots return premium-suffixed
 * drawables, so swapping objects changes the images while call sites stay the same.
 */
package com.zensavo.cookeat.recipes.illustration.profilepartner

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration

object PartnerPremiumIllustration : PartnerIllustration {
    @get:DrawableRes
    override val discoverButtonResId: Int
        get() = R.drawable.ic_website_premium

    @get:DrawableRes
    override val crossSellingButtonResId: Int
        get() = R.drawable.ic_shoppingcart_light_premium
}
