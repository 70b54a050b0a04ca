/*
 * Picture set whose IoT and Bluetooth pictures are delegated to the null-returning No objects.
 * Only its branded products view illustration is specific; the icon is the generic appliance one.
 */
package com.zensavo.cookeat.productdomain.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.productdomain.BleIllustration
import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoBleIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

object FourPizzaIllustration : ProductDomainIllustration,
    IotIllustration by NoIotIllustration,
    BleIllustration by NoBleIllustration {
    override val productIcon: Int = R.drawable.ic_appliance
    override val illustration: Int = R.drawable.illu_branded_products_view_fourpizza
}
