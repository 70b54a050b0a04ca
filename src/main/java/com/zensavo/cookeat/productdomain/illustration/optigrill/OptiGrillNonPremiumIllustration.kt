/*
 * Supplies the drawable resources for the non-premium OptiGrill: a product icon, a branded
 * illustration and one image for each pairing screen state. Being a singleton object, it is a
 * fixed set of values read through the properties it overrides from OptiGrillIllustration.
 */
package com.zensavo.cookeat.productdomain.illustration.optigrill

import com.zensavo.cookeat.R

object OptiGrillNonPremiumIllustration : OptiGrillIllustration() {

    /**
     * This icon is the only value that differs from OptiGrillPremiumIllustration; every other
     * resource is shared.
     */
    override val productIcon: Int = R.drawable.ic_optigrill
    override val illustration: Int = R.drawable.img_branded_products_view_optigrill
    override val pairingAppliancePairingResId: Int? = R.drawable.pairing_appliance_pairing_optigrill
    override val pairingConnectedResId: Int? = R.drawable.pairing_connected_optigrill
    override val pairingConnectingAnimResId: Int? = R.drawable.pairing_connecting_anim_optigrill
    override val pairingDisconnectedResId: Int? = R.drawable.pairing_disconnected_optigrill
    override val pairingIncompatibleResId: Int? = R.drawable.pairing_incompatible_optigrill
    override val pairingDisconnectIllustrationResId: Int? = R.drawable.img_pairing_disconnect_optigrill
    override val pairingConnectIllustrationResId: Int? = R.drawable.img_pairing_connect_optigrill
}
