/*
 * Backs the screen shown after a location or Bluetooth permission was refused, and every choice it
 * makes is keyed on the single PermissionsRefusalType passed in. On ON_RESUME it checks the
 * matching runtime permissions again and publishes the result in isPermissionsGranted, so a return
 * from system settings can be noticed. transform turns settings-button clicks into an output
 * stream that records one tracking event per click. The same type also picks the page-load event
 * and the help drawable, and the inherited action button is hidden from construction.
 */
package com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal

import android.Manifest
import android.app.Application
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.extension.shareAndDefaultThrottle
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel

import io.reactivex.Observable

import pub.devrel.easypermissions.EasyPermissions

/**
 * All constructor arguments except permissionsRefusalType go straight to
 * OverWifiFragmentViewModel. Only the type is kept as a property, because resume, transform and
 * the helpers read it after construction.
 */
internal class PermissionsRefusalViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    private val permissionsRefusalType: PermissionsRefusalType,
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
    wifiDataSource
) {

    /**
     * Holds no value until the first ON_RESUME check runs. After that, true means every permission
     * needed for the type is granted.
     */
    val isPermissionsGranted = MutableLiveData<Boolean>()
    /**
     * Set once at construction, since the type never changes: LOCATION gives ic_location_error and
     * BLUETOOTH gives ic_bluetooth_error.
     */
    val helpImageResId: ObservableField<Int> = ObservableField(getImageResId(permissionsRefusalType))

    init {
        this.isActionButtonVisible.set(false)
    }

    override fun getPageKey(): String = PageKeys.PERMISSIONS_REFUSAL.key

    /**
     * Runs each time an observed lifecycle resumes, so a permission granted in settings is seen on
     * return.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resume() {
        val context = getApplication<Application>()
        val permissions = getPermissions(permissionsRefusalType)

        // The array is spread into the vararg call. For BLUETOOTH below Android 12 the array is
        // empty, so there is nothing to check and the result is true.
        isPermissionsGranted.value = permissions.let { EasyPermissions.hasPermissions(context, *it) }
    }

    fun getPairingIotPageLoad(): PairingIotPageLoad =
        when (permissionsRefusalType) {
            PermissionsRefusalType.LOCATION -> PairingIotPageLoad.OverWifi.PermissionRefusal.Location
            PermissionsRefusalType.BLUETOOTH -> PairingIotPageLoad.OverWifi.PermissionRefusal.Bluetooth
        }

    /**
     * Inputs
     *  - goToSettingsClicks: When the user clicks on the go to settings button.
     *
     */
    data class Input(
        val goToSettingsClicks: Observable<Unit>
    )

    /**
     * Outputs
     *  - goToSettingsCompletion: Triggered for each go to settings click, once its event has been collected.
     *
     */
    data class Output(
        val goToSettingsCompletion: Observable<Unit>
    )

    /**
     * Transform the flow with the new input UI events and return an output of events.
     */
    fun transform(input: Input): Output {
        val goToSettingsClicks = input.goToSettingsClicks.shareAndDefaultThrottle()

        val goToSettingsCompletion = goToSettingsClicks
            .doOnNext {
                // The event is recorded only when something subscribes to goToSettingsCompletion,
                // because doOnNext adds no subscription of its own.
                collectEvent(getGoToSettingsBtiEvent(permissionsRefusalType))
            }

        return Output(goToSettingsCompletion)
    }

    private fun getPermissions(permissionsRefusalType: PermissionsRefusalType): Array<String> =
        when (permissionsRefusalType) {
            PermissionsRefusalType.LOCATION -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API 31 (S). Older releases ask
            // for nothing here, which makes the resume check pass.
            PermissionsRefusalType.BLUETOOTH -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                emptyArray()
            }
        }

    /**
     * Picks the go-to-settings button event that matches the refusal type.
     */
    private fun getGoToSettingsBtiEvent(permissionsRefusalType: PermissionsRefusalType): PairingIotCustomEvent.ButtonTouchedInside =
        when (permissionsRefusalType) {
            PermissionsRefusalType.LOCATION -> PairingIotCustomEvent.ButtonTouchedInside.CheckLocationRefusal.GoToSettings
            PermissionsRefusalType.BLUETOOTH -> PairingIotCustomEvent.ButtonTouchedInside.CheckBluetoothRefusal.GoToSettings
        }

    @DrawableRes
    private fun getImageResId(permissionsRefusalType: PermissionsRefusalType): Int =
        when (permissionsRefusalType) {
            PermissionsRefusalType.LOCATION -> R.drawable.ic_location_error
            PermissionsRefusalType.BLUETOOTH -> R.drawable.ic_bluetooth_error
        }
}
