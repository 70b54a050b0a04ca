/*
 * Declares one picture set for each of fourteen appliance domains, so a brand look can be swapped
 * as a whole. A caller first picks an ApplianceIllustration, then reads the property for the
 * domain it needs.
 */
package com.zensavo.cookeat.productdomain.illustration

import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * The pictures of each appliance domain for a brand look.
 */
interface ApplianceIllustration {
    val actrifryIllustration: ProductDomainIllustration
    val autocuiseurIllustration: ProductDomainIllustration
    val blenderIllustration: ProductDomainIllustration
    val cakeFactoryIllustration: ProductDomainIllustration
    val companionIllustration: ProductDomainIllustration
    val companionVadIllustration: ProductDomainIllustration
    val cookeoIllustration: ProductDomainIllustration
    val cookingConnectIllustration: ProductDomainIllustration
    val digitalControlIllustration: ProductDomainIllustration
    val imusaIllustration: ProductDomainIllustration
    val kitchenCoachIllustration: ProductDomainIllustration
    val optigrillIllustration: ProductDomainIllustration
    val steamupIllustration: ProductDomainIllustration
    val fscIllustration: ProductDomainIllustration
}
