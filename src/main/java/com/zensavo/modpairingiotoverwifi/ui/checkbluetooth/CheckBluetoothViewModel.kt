/*
 * Decides which Bluetooth requirement the check-bluetooth screen asks for on each button press.
 * Each press runs ordered checks: first missing runtime permissions on Android 12 and above, then
 * whether the requirements are met, and only then does it request closing the screen. Each outcome
 * is posted to one of three event fields that the fragment observes, and the first two outcomes
 * also record a page-load event. The permission result methods only record analytics events.
 */
package com.zensavo.modpairingiotoverwifi.ui.checkbluetooth

import android.Manifest
import android.app.Application
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.utils.SingleLiveEvent
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import pub.devrel.easypermissions.EasyPermissions

class CheckBluetoothViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    eventCollectorInterface,
    pairingApplianceInterface,
    globalFlowInterface,
    locationUtils,
    wifiDataSource,
    R.string.pairingiot_bleauthorization_button_title
) {
    /**
     * Carries the permission names the fragment passes to EasyPermissions.
     */
    val requestedBluetoothPermissions: SingleLiveEvent<Array<String>> = SingleLiveEvent()
    /**
     * The fragment opens the system Bluetooth enable dialog when it receives true.
     */
    val isBluetoothTurnOnRequested: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * The fragment pops the back stack when it receives true.
     */
    val shouldCloseScreen: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        // Hides the progress and the close button for this screen.
        isProgressionVisible.set(false)
        isCloseButtonVisible.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pause() {
        clearDisposable()
    }

    override fun getPageKey(): String =
        PageKeys.CHECK_BLUETOOTH.key

    override fun actionButton() {
        // Permissions come first because on API S and above, asking to turn Bluetooth on needs
        // BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !hasBluetoothPermissions()) {
            requestedBluetoothPermissions.value = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            collectPageLoad(PairingIotPageLoad.OverWifi.BluetoothPermissionsRequest)
        } else if (!areBluetoothRequirementsMet()) {
            isBluetoothTurnOnRequested.value = true
            collectPageLoad(PairingIotPageLoad.OverWifi.ActivateBluetoothRequest)
        } else {
            // Both checks have passed, so the screen can close.
            shouldCloseScreen.value = true
        }
    }

    fun bluetoothPermissionsGranted() {
        collectEvent(PairingIotCustomEvent.ButtonTouchedInside.CheckBluetoothPermissionsGranted)
    }

    fun bluetoothPermissionsRefused() {
        collectEvent(PairingIotCustomEvent.ButtonTouchedInside.CheckBluetoothPermissionsRefused)
    }

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API S, so older
     * versions count as granted.
     */
    private fun hasBluetoothPermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EasyPermissions.hasPermissions(
            getApplication<Application>(),
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        true
    }
}
