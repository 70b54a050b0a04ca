/*
 * Holds the pairing flow's configuration as mutable properties that the caller fills in after
 * construction.
 */
package com.zensavo.modpairingiotoverwifi.hotspot

import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration

class GlobalService : GlobalFlowInterface {

    /**
     * Each lateinit property throws if read before it is assigned, so callers must set these
     * first.
     */
    override lateinit var pairingType: PairingType

    override lateinit var prerequisites: List<CharSequence>

    override lateinit var videoHowToConfiguration: VideoHowToConfiguration

    /**
     * Both flags default to false until set.
     */
    override var isPairingModeEnabledByDefault: Boolean = false

    override var canProvideWifiList: Boolean = false

    override lateinit var rcuAssociationMode: PairingRcuAssociationMode
}
