/*
 * Holds the values that describe one state of the appliance connection screen.
 */
package com.zensavo.modpairingiotoverwifi.ui.applianceconnection.model

data class ApplianceConnectionState(val progressTotal: Int, val animationResId: Int, val titleResId: Int, val updateProgressOnly: Boolean, val tips: List<Int>)
