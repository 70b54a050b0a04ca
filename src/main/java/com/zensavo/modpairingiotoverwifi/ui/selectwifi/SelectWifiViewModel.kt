package com.zensavo.modpairingiotoverwifi.ui.selectwifi

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.utils.SingleLiveEvent
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import io.reactivex.Observable

/**
 * The home Wi-Fi network the appliance joins: its name (kept from the phone's network or picked in
 * the list) and its password, both typed on the page.
 */
class SelectWifiViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    private val globalFlowInterface: GlobalFlowInterface,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentViewModel(application, applianceInterface, environmentInterface, pairingResourcesInterface, eventCollectorInterface, pairingApplianceInterface, globalFlowInterface, locationUtils, wifiDataSource,
    R.string.pairingiot_credentials_button_title) {

    /**
     * True once, when no network is known yet and the appliance can list the ones it sees.
     */
    val shouldGoToList = SingleLiveEvent<Boolean>()

    /**
     * The password already given in this pairing, e.g. when coming back from a connection error.
     */
    val preFilledWifiPassword = MutableLiveData<String>()

    private var hasGoneToList = false

    init {
        wifiPassword?.takeIf { it.isNotEmpty() }?.let { preFilledWifiPassword.value = it }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resume() {
        // the name may come back from the list, set in the field before its watcher is on
        isActionButtonEnabled.set(!ssidName.isNullOrEmpty())
        if (!hasGoneToList && ssidName.isNullOrEmpty() && globalFlowInterface.canProvideWifiList) {
            hasGoneToList = true
            shouldGoToList.value = true
        }
    }

    override fun getPageKey(): String = PageKeys.SELECT_WIFI.key

    data class Input(val selectAnotherWifiClicks: Observable<Unit>)

    data class Output(val selectAnotherWifi: Observable<Unit>)

    fun transform(input: Input): Output = Output(selectAnotherWifi = input.selectAnotherWifiClicks)

    fun onWifiNameChange(content: CharSequence?) {
        if (content != null) {
            ssidName = content.toString()
            isActionButtonEnabled.set(content.isNotEmpty())
        }
    }

    fun onWifiPasswordChange(content: CharSequence?) {
        if (content != null) {
            wifiPassword = content.toString()
        }
    }
}
