/*
 * Drives the Wi-Fi check screen: at construction it sets the instruction text and hides the
 * progression and close button. On resume it refreshes the current SSID, and on pause it drops
 * pending subscriptions. actionButton chooses between opening the Wi-Fi settings panel, closing
 * the screen and trying to enable Wi-Fi. The outcome reaches the fragment through two
 * SingleLiveEvent fields, so each emission is handled once rather than replayed after
 * re-observation.
 */
package com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.wificonnection

import android.app.Application
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.utils.SingleLiveEvent
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The ViewModel of [CheckWifiFragment].
 */
internal class CheckWifiViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    val globalFlowInterface: GlobalFlowInterface,
    private val wifiDataSource: PairingIotWifiDataSource,
    locationUtils: PairingIotLocationUtils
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
    R.string.pairingiot_wifiactivation_button_title
) {

    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink = PairingIotCustomEvent.ButtonTouchedInside.HelpLink.CheckWifi

    /**
     * Emits true when the fragment must open the system Wi-Fi panel or settings.
     */
    val wifiSettingsPanel: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()
    /**
     * Emits true when the fragment must pop this screen.
     */
    val shouldCloseScreen = SingleLiveEvent<Boolean>()

    init {
        instructionsTextResourceId.value = R.string.pairingiot_wifiactivation_instructions
        isProgressionVisible.set(false)
        isCloseButtonVisible.set(false)
    }

    override fun getPageKey(): String =
        PageKeys.CHECK_WIFI.key

    override fun actionButton() {
        // Example: Wi-Fi ready, canProvideWifiList false and ssidName null opens the panel so the
        // user can join a network. If ssidName is "HomeNet" instead, or a list can be provided,
        // the screen closes.
        if (areWifiRequirementsMet()) {
            if (!globalFlowInterface.canProvideWifiList && ssidName.isNullOrEmpty()) {
                wifiSettingsPanel.value = true
            } else {
                shouldCloseScreen.value = true
            }
        } else {
            // Requirements not met, so the code tries to turn Wi-Fi on.
            enableConnection()
        }
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resume() {
        // Keeps ssidName current after the user returns from settings, because actionButton reads
        // it.
        updateSsidName()
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pause() {
        // Cancels any in-flight SSID lookup or enable request while the screen is paused.
        clearDisposable()
    }

    private fun enableConnection() {
        if (!areWifiRequirementsMet()) enableWifi()
    }

    private fun enableWifi() {
        // Below Android 10, Wi-Fi is switched on through the data source; from Android 10 on, the
        // settings panel is requested instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Failures are only logged and completion does nothing, so the screen learns of the
            // new state on the next resume or button press.
            addToDisposables(wifiDataSource.enableWifi()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onComplete = {}
                )
            )
        } else {
            wifiSettingsPanel.value = true
        }
    }

    private fun updateSsidName() {
        // The result is applied on the main thread, so ssidName is written where actionButton
        // reads it.
        addToDisposables(wifiDataSource.getCurrentSsid()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { ssidName = it }
            )
        )
    }

}
