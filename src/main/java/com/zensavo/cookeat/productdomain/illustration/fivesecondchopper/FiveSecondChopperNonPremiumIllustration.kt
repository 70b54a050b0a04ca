/*
 * Gives one product domain its drawables; IoT and BLE members are forwarded to the
 * NoIotIllustration and NoBleIllustration delegates instead of being set here.
 */
package com.zensavo.cookeat.productdomain.illustration.fivesecondchopper

import com.zensavo.cookeat.R
import com.zensavo.cookeat.productdomain.BleIllustration
import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoBleIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

object FiveSecondChopperNonPremiumIllustration : ProductDomainIllustration,
    IotIllustration by NoIotIllustration,
    BleIllustration by NoBleIllustration {
    /**
     * Icon and illustration point at the same drawable, so this domain shows its icon image where
     * other domains show a separate picture.
     */
    override val productIcon: Int = R.drawable.ic_appliance_5secchopper_32
    override val illustration: Int = R.drawable.ic_appliance_5secchopper_32
}
