package com.zensavo.cookeat.productdomain

/**
 * Pictures of the Bluetooth pairing of a product domain; null where the domain has none.
 */
interface BleIllustration {
    val pairingAppliancePairingResId: Int?
    val pairingConnectedResId: Int?
    val pairingConnectingAnimResId: Int?
    val pairingDisconnectedResId: Int?
    val pairingIncompatibleResId: Int?
    val pairingDisconnectIllustrationResId: Int?
    val pairingConnectIllustrationResId: Int?
}

/**
 * For domains that don't pair over Bluetooth.
 */
object NoBleIllustration : BleIllustration {
    override val pairingAppliancePairingResId: Int? = null
    override val pairingConnectedResId: Int? = null
    override val pairingConnectingAnimResId: Int? = null
    override val pairingDisconnectedResId: Int? = null
    override val pairingIncompatibleResId: Int? = null
    override val pairingDisconnectIllustrationResId: Int? = null
    override val pairingConnectIllustrationResId: Int? = null
}
