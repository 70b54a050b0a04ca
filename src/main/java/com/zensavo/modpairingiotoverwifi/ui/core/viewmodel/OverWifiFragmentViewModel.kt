/*
 * Shared view model for Wi-Fi pairing screens. It checks whether the device is ready to pair and
 * fills the access point placeholder in screen text. Each requirement check combines a permission
 * test with a system state: location permission and location services, Wi-Fi being on, or
 * Bluetooth being on together with its permissions. The pairing type from globalFlowInterface
 * decides both whether BLE is needed and which SSID is shown. PairingApplianceInterface members
 * called on this object go straight to the injected pairingApplianceInterface.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.viewmodel

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.ui.stylablevalue.StylableValue
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel

import pub.devrel.easypermissions.EasyPermissions

private const val STRING_SUBSTITUTION_ACCESS_POINT = "{access_point}"

abstract class OverWifiFragmentViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    private val pairingApplianceInterface: PairingApplianceInterface,
    private val globalFlowInterface: GlobalFlowInterface,
    private val locationUtils: PairingIotLocationUtils,
    private val wifiDataSource: PairingIotWifiDataSource,
    actionButtonTextResourceIdInitValue: Int = R.string.pairingiot_wifiactivation_button_title,
) : PairingIotFragmentViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    pairingApplianceInterface,
    eventCollectorInterface,
    actionButtonTextResourceIdInitValue
), PairingApplianceInterface by pairingApplianceInterface {
    /**
     * Is null when the system provides no Bluetooth service, and in that case bluetoothAdapter is
     * null too.
     */
    private val bluetoothManager =
        ContextCompat.getSystemService(getApplication<Application>(), BluetoothManager::class.java)

    private val bluetoothAdapter = bluetoothManager?.adapter

    /**
     * Only {access_point} is handled here; any other key goes to the parent. Subclasses such as
     * the error view model check their own keys first and then call this method.
     */
    override fun getSubstitutionForKey(substitutionKey: String): StylableValue? =
        when (substitutionKey) {
            // The access point name is shown in bold. For a partial SSID the prefix and
            // suffix format are joined, e.g. "AB_" and "XXXX" give "AB_XXXX".
            STRING_SUBSTITUTION_ACCESS_POINT ->
                StylableValue(
                    value = when (
                        val ssid = getSsid(globalFlowInterface.pairingType)
                    ) {
                        is Ssid.Known -> ssid.name
                        is Ssid.Partial -> ssid.prefix + ssid.dynamicSuffixFormat
                    },
                    isBold = true
                )

            else -> super.getSubstitutionForKey(substitutionKey)
        }

    fun areLocationRequirementsMet(): Boolean {
        // Permission is checked first, so location services are queried only when fine location is
        // granted.
        return hasLocationPermission() && locationUtils.isLocationEnabled()
    }

    fun areWifiRequirementsMet(): Boolean {
        return wifiDataSource.isWifiEnabled()
    }

    fun areBluetoothRequirementsMet(): Boolean {
        // Elvis binds tighter than &&, so a missing adapter gives false without checking
        // permissions. For example, an enabled adapter with BLUETOOTH_CONNECT denied on Android 12
        // or later also gives false.
        return bluetoothAdapter?.isEnabled ?: false && hasBluetoothPermissions()
    }

    fun doesPairingNeedBle(): Boolean = globalFlowInterface.pairingType is PairingType.BLE

    private fun hasLocationPermission(): Boolean =
        EasyPermissions.hasPermissions(getApplication<Application>(), Manifest.permission.ACCESS_FINE_LOCATION)

    private fun hasBluetoothPermissions(): Boolean {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 (S). Below
        // that this returns true, and only the adapter state matters.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EasyPermissions.hasPermissions(
                getApplication<Application>(),
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            true
        }
    }

    /**
     * Non-Wi-Fi pairing types carry no SSID, so an empty known name is returned and the
     * placeholder renders as an empty bold string.
     */
    private fun getSsid(pairingType: PairingType): Ssid {
        return if (pairingType is PairingType.Wifi) {
            pairingType.ssid
        } else {
            Ssid.Known("")
        }
    }
}
