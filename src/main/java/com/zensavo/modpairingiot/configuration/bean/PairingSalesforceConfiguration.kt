package com.zensavo.modpairingiot.configuration.bean

/**
 * @param accountId account of the user the appliance is paired with
 */
data class PairingSalesforceConfiguration(
    val accountId: String
)
