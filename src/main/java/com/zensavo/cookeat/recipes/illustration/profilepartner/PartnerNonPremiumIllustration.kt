/*
 * Provides drawable IDs for the partner screen's discover and cross-selling buttons through
 * PartnerIllustration, as a stateless object whose getters read R constants.
 */
package com.zensavo.cookeat.recipes.illustration.profilepartner

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration

object PartnerNonPremiumIllustration : PartnerIllustration {
    @get:DrawableRes
    override val discoverButtonResId: Int
        get() = R.drawable.ic_website

    @get:DrawableRes
    override val crossSellingButtonResId: Int
        get() = R.drawable.ic_shoppingcart_light
}
