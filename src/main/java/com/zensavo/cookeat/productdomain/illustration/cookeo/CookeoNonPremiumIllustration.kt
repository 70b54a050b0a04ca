/*
 * Picture set for Cookeo that implements every picture interface directly instead of delegating.
 * It supplies product, IoT and Bluetooth pictures, and leaves only the connect and disconnect
 * illustrations null.
 */
package com.zensavo.cookeat.productdomain.illustration.cookeo

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.BrandType
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * Cookeo pairs over Bluetooth and, for the connected models, over IoT.
 */
object CookeoNonPremiumIllustration : ProductDomainIllustration {
    override val productIcon: Int = R.drawable.ic_cookeo
    override val illustration: Int = R.drawable.img_branded_products_view_cookeo
    override val pairingIotApplianceResId: Int? = R.drawable.pairing_iot_appliance_cookeo
    override val pairingIotApplianceErrorResId: Int? = R.drawable.pairing_iot_appliance_error_cookeo

    /**
     * KRUPS, MOULINEX and TEFAL each get their own Cookeo success picture, while a null or any
     * other brand falls back to the generic pairing_iot_appliance_success. For example, MOULINEX
     * gives the moulinex Cookeo variant.
     */
    override fun getPairingIotApplianceSuccessResId(brandType: BrandType?): Int? = when (brandType) {
        BrandType.KRUPS -> R.drawable.pairing_iot_appliance_success_cookeo_krups
        BrandType.MOULINEX -> R.drawable.pairing_iot_appliance_success_cookeo_moulinex
        BrandType.TEFAL -> R.drawable.pairing_iot_appliance_success_cookeo_tefal
        else -> R.drawable.pairing_iot_appliance_success
    }

    override val pairingAppliancePairingResId: Int? = R.drawable.pairing_appliance_pairing_cookeo
    override val pairingConnectedResId: Int? = R.drawable.pairing_connected_cookeo
    override val pairingConnectingAnimResId: Int? = R.drawable.pairing_connecting_anim_cookeo
    override val pairingDisconnectedResId: Int? = R.drawable.pairing_disconnected_cookeo
    override val pairingIncompatibleResId: Int? = R.drawable.pairing_incompatible_cookeo
    override val pairingDisconnectIllustrationResId: Int? = null
    override val pairingConnectIllustrationResId: Int? = null
}
