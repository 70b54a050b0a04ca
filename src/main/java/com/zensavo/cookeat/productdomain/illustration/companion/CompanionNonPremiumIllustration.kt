/*
 * Picture set for Companion that fills all three picture interfaces itself: product pictures, IoT
 * pairing pictures and Bluetooth pairing pictures. The connect and disconnect illustrations are
 * left null.
 */
package com.zensavo.cookeat.productdomain.illustration.companion

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.BrandType
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * Companion pairs over Bluetooth and, for the connected models, over IoT.
 */
object CompanionNonPremiumIllustration : ProductDomainIllustration {
    override val productIcon: Int = R.drawable.ic_companion
    override val illustration: Int = R.drawable.img_branded_products_view_companion
    override val pairingIotApplianceResId: Int? = R.drawable.pairing_iot_appliance_companion
    override val pairingIotApplianceErrorResId: Int? = R.drawable.pairing_iot_appliance_error_companion

    /**
     * Picks a brand-specific success picture for KRUPS, MOULINEX and TEFAL. Any other brand, or a
     * null brand, gets the shared generic success picture; for example, TEFAL gives the tefal
     * Companion variant and null gives pairing_iot_appliance_success.
     */
    override fun getPairingIotApplianceSuccessResId(brandType: BrandType?): Int? = when (brandType) {
        BrandType.KRUPS -> R.drawable.pairing_iot_appliance_success_companion_krups
        BrandType.MOULINEX -> R.drawable.pairing_iot_appliance_success_companion_moulinex
        BrandType.TEFAL -> R.drawable.pairing_iot_appliance_success_companion_tefal
        else -> R.drawable.pairing_iot_appliance_success
    }

    override val pairingAppliancePairingResId: Int? = R.drawable.pairing_appliance_pairing_companion
    override val pairingConnectedResId: Int? = R.drawable.pairing_connected_companion
    override val pairingConnectingAnimResId: Int? = R.drawable.pairing_connecting_anim_companion
    override val pairingDisconnectedResId: Int? = R.drawable.pairing_disconnected_companion
    override val pairingIncompatibleResId: Int? = R.drawable.pairing_incompatible_companion
    override val pairingDisconnectIllustrationResId: Int? = null
    override val pairingConnectIllustrationResId: Int? = null
}
