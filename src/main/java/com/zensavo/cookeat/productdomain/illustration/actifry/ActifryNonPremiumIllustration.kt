/*
 * Picture set for Actifry with its own icon and illustration and a Bluetooth picture for each
 * pairing state. Its IoT pictures are delegated to NoIotIllustration and are therefore null.
 */
package com.zensavo.cookeat.productdomain.illustration.actifry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * Actifry pairs over Bluetooth.
 */
object ActifryNonPremiumIllustration : ProductDomainIllustration, IotIllustration by NoIotIllustration {
    override val productIcon: Int = R.drawable.ic_actifry
    override val illustration: Int = R.drawable.img_branded_products_view_actifry
    override val pairingAppliancePairingResId: Int? = R.drawable.pairing_appliance_pairing_actifry
    override val pairingConnectedResId: Int? = R.drawable.pairing_connected_actifry
    override val pairingConnectingAnimResId: Int? = R.drawable.pairing_connecting_anim_actifry
    override val pairingDisconnectedResId: Int? = R.drawable.pairing_disconnected_actifry
    override val pairingIncompatibleResId: Int? = R.drawable.pairing_incompatible_actifry
    /**
     * There are no separate connect or disconnect illustrations, so callers get null for both.
     */
    override val pairingDisconnectIllustrationResId: Int? = null
    override val pairingConnectIllustrationResId: Int? = null
}
