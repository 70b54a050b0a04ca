/*
 * Gives one product domain fixed drawables for its icon and picture, while IoT and BLE members
 * come from the NoIotIllustration and NoBleIllustration delegates.
 */
package com.zensavo.cookeat.productdomain.illustration.cookinone

import com.zensavo.cookeat.R
import com.zensavo.cookeat.productdomain.BleIllustration
import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoBleIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

object CookInOneIllustration : ProductDomainIllustration,
    IotIllustration by NoIotIllustration,
    BleIllustration by NoBleIllustration {
    /**
     * The picture uses an illu_ resource, not the img_ resources used by the other domain objects
     * beside it.
     */
    override val productIcon: Int = R.drawable.ic_cook_in_one
    override val illustration: Int = R.drawable.illu_branded_products_view_cook_in_one
}
