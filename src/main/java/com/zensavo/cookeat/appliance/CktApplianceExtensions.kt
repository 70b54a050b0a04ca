/*
 * Derives how an appliance connects and which Wi-Fi pairing steps it needs, using only the string
 * ids in its classifications list. connectionType scans those ids in list order and falls back on
 * the connectable flag when none is recognised. Each predicate helper asks containsClassification
 * about one or two fixed ids.
 */
package com.zensavo.cookeat.appliance

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance

private const val CLASSIFICATION_BLE_KRELL = "AC_PAIRING_BLE_KRELL"
private const val CLASSIFICATION_BLE_SEB = "AC_PAIRING_BLE_SEB"
private const val CLASSIFICATION_IOT_SCREENFUL = "AC_PAIRING_IOT_SCREENFULL"
private const val CLASSIFICATION_IOT_SCREENLESS = "AC_PAIRING_IOT_SCREENLESS"
private const val CLASSIFICATION_IOT_ROBART = "AC_PAIRING_IOT_ROBART"
private const val AC_PAIRING_IOT_SFDC = "AC_PAIRING_IOT_SFDC"
private const val PAIRING_WIFI_RCU_ASSOCIATION_REQUIRED = "PAIRING_WIFI_RCU_ASSOCIATION_REQUIRED"
private const val PAIRING_WIFI_TYPE_AP = "PAIRING_WIFI_TYPE_AP"
private const val PAIRING_WIFI_TYPE_BLE = "PAIRING_WIFI_TYPE_BLE"
private const val CAN_PROVIDE_WIFI = "PAIRING_WIFI_PROVIDE_WIFI_LIST"
private const val PAIRING_AUTOMATIC = "PAIRING_WIFI_DISCOVERABLE_AUTO"

/**
 * The first recognised id in list order decides the result. For example, [AC_PAIRING_BLE_SEB,
 * PAIRING_WIFI_TYPE_AP] gives BLE, and the reversed list gives IOT. Both the AP and the BLE Wi-Fi
 * pairing types map to IOT.
 */
val Appliance.connectionType: ConnectionType get() {
  this.classifications?.forEach {
    when (it.id) {
      CLASSIFICATION_IOT_SCREENFUL,
      CLASSIFICATION_IOT_SCREENLESS,
      CLASSIFICATION_IOT_ROBART,
      PAIRING_WIFI_TYPE_AP,
      PAIRING_WIFI_TYPE_BLE -> return ConnectionType.IOT

      CLASSIFICATION_BLE_KRELL,
      CLASSIFICATION_BLE_SEB -> return ConnectionType.BLE

      // Otherwise, try next classification
      else -> {}
    }
  }

  // Reached when classifications is null, empty or holds only unrecognised ids.
  return if (this.connectable) ConnectionType.BLE else ConnectionType.NONE
}

fun Appliance.isRcuAssociationNeeded(): Boolean
    = this.containsClassification(PAIRING_WIFI_RCU_ASSOCIATION_REQUIRED, AC_PAIRING_IOT_SFDC)

fun Appliance.isPairingAp(): Boolean
    = this.containsClassification(PAIRING_WIFI_TYPE_AP)

fun Appliance.isPairingBle(): Boolean
    = this.containsClassification(PAIRING_WIFI_TYPE_BLE)

fun Appliance.canProvideWifi(): Boolean
    = this.containsClassification(CAN_PROVIDE_WIFI)

fun Appliance.isPairingModeEnabledByDefault(): Boolean
    = this.containsClassification(PAIRING_AUTOMATIC)
