package com.zensavo.cookeat.productdomain

import com.zensavo.cookeat.brand.BrandType

/**
 * Pictures of the connected (IoT) pairing of a product domain; null where the domain has none.
 */
interface IotIllustration {
    val pairingIotApplianceResId: Int?
    val pairingIotApplianceErrorResId: Int?

    /**
     * The success picture shows the appliance of the app's brand.
     */
    fun getPairingIotApplianceSuccessResId(brandType: BrandType?): Int?
}

/**
 * For domains that don't pair over IoT.
 */
object NoIotIllustration : IotIllustration {
    override val pairingIotApplianceResId: Int? = null
    override val pairingIotApplianceErrorResId: Int? = null
    override fun getPairingIotApplianceSuccessResId(brandType: BrandType?): Int? = null
}
