/*
 * Mutable settings a pairing flow exposes, from prerequisites and pairing type to RCU association
 * mode.
 */
package com.zensavo.modcore.iot.pairing.global

interface GlobalFlowInterface {
    var prerequisites: List<CharSequence>
    var pairingType: PairingType
    var isPairingModeEnabledByDefault: Boolean
    var videoHowToConfiguration: VideoHowToConfiguration
    var canProvideWifiList: Boolean
    var rcuAssociationMode: PairingRcuAssociationMode
}
