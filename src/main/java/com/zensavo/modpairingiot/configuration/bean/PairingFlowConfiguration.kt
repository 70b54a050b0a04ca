package com.zensavo.modpairingiot.configuration.bean

import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration
import com.zensavo.modpairingiotcore.navigation.bean.PageConfiguration

/**
 * @param pairingType : to specify the pairing type used by a specific appliance
 * @param rcuAssociationMode : to specify the rcu association mode used by a specific appliance
 * @param canProvideWifiList : to specify if an appliance can provide a list of available wifi networks
 * @param isPairingModeEnabledByDefault : to specify if an appliance is by default enabled in pairing mode
 * @param videoHowToConfiguration : to specify video tutorial configuration
 * @param prerequisites : list of prerequisites for a pairing flow
 * @param additionalPages : contains additional pages for pairing
 * @param additionalNavigationGraphResourceId : additional navigation graph resource Id for pairing
 */
data class PairingFlowConfiguration(
    val pairingType: PairingType,
    val rcuAssociationMode: PairingRcuAssociationMode,
    val canProvideWifiList: Boolean,
    val isPairingModeEnabledByDefault: Boolean,
    val videoHowToConfiguration: VideoHowToConfiguration,
    val prerequisites: List<CharSequence>,
    val additionalPages: List<Pair<String, PageConfiguration>> = emptyList(),
    val additionalNavigationGraphResourceId: Int = 0
)
