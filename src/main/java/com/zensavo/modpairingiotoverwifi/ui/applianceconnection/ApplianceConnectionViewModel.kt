/*
 * Runs the over-Wi-Fi appliance connection screen: it obtains a connection service asynchronously,
 * registers itself as that service's view contract and starts it with the stored network name,
 * password and a progress relay. The service pushes progress events into the relay, and
 * observeApplianceConnectionProgress folds them into screen states: a running total plus the
 * animation and title for the current step. Errors are counted in a row and can be escalated to a
 * dedicated error page. Because the relay is a PublishRelay, events pushed before the screen
 * subscribes are lost, so observation should begin before start is called.
 */
package com.zensavo.modpairingiotoverwifi.ui.applianceconnection

import android.app.Application
import com.zensavo.modcore.extension.rx.withPrevious
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionProgress
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionStep
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.ui.UiFlowPairingInterface
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.applianceconnection.model.ApplianceConnectionState
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.OverWifiOverriddenImageAndAnimationKeys
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ApplianceConnectionViewModel(application: Application,
                                   applianceInterface: ApplianceInterface,
                                   environmentInterface: EnvironmentInterface,
                                   private val pairingResourcesInterface: PairingResourcesInterface,
                                   eventCollectorInterface: PairingIotEventCollectorInterface,
                                   pairingApplianceInterface: PairingApplianceInterface,
                                   globalFlowInterface: GlobalFlowInterface,
                                   uiFlowPairingInterface: UiFlowPairingInterface,
                                   locationUtils: PairingIotLocationUtils,
                                   wifiDataSource: PairingIotWifiDataSource) :
    OverWifiFragmentViewModel(application, applianceInterface, environmentInterface,
        pairingResourcesInterface, eventCollectorInterface, pairingApplianceInterface,
        globalFlowInterface, locationUtils, wifiDataSource), ApplianceConnectionContract.ViewModel {

    /**
     * Resolved through a delegate from the pairing scope that the application provides; it
     * supplies the connection service used by start.
     */
    private val applianceConnectionInitializer: ApplianceConnectionInitializerContract by application.getOrCreateIotPairingScope().inject()

    /**
     * Stays null until the initializer's result arrives, so calling stop before then does nothing.
     */
    private var applianceConnectionService: ApplianceConnectionContract.Service? = null

    /**
     * A relay never terminates, so the service's progress stream cannot end the UI stream with an
     * error or completion.
     */
    private val applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress> = PublishRelay.create()

    /**
     * Read once at construction; later changes to the flow setting are not picked up.
     */
    val isProgressBarVisible: Boolean = uiFlowPairingInterface.isProgressDisplayedOnWifiConnection

    init {
        isActionButtonVisible.set(false)
    }

    /**
     * doOnError runs before the subscriber's onError, so the listener exits pairing first and the
     * error is logged afterwards. If the network name or password is missing, the service still
     * gets this view contract but is never started.
     */
    fun start() {
        addToDisposables(applianceConnectionInitializer.getApplianceConnectionContractImplementation()
            .doOnError { actionsListener?.onErrorExitPairing() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = { contract ->
                    applianceConnectionService = contract
                    contract.setViewContract(this@ApplianceConnectionViewModel)
                    val ssid = ssidName
                    val password = wifiPassword
                    if (ssid != null && password != null) contract.start(ssid, password, applianceConnectionProgressRelay)
                }))
    }

    fun stop() {
        applianceConnectionService?.stop()
    }

    /**
     * With a counter of 2 or more for this key, the dedicated error page is shown instead; if no
     * page is configured for that key, the original key is used.
     */
    override fun onError(errorKey: String) {
        val errorCounter = getErrorsCountInARow(errorKey)
        val applianceConnectionErrorKey = getErrorPageKeyFromKey("ERROR_APPLIANCE_CONNECTION_THREE_TIMES")

        // The third error in a row switches to the dedicated error page
        if (errorCounter >= 2 && applianceConnectionErrorKey != null) {
            super.onError(applianceConnectionErrorKey.key)
        } else {
            super.onError(errorKey)
        }
    }

    override fun getPageKey() = PageKeys.APPLIANCE_CONNECTION.key

    /**
     * Routed through onError so that pages the service requests also go through the in-a-row
     * counting.
     */
    override fun displayErrorPage(pageKey: String) { onError(pageKey) }

    /**
     * Each subscriber gets its own accumulation starting from an empty list. For example, events
     * of 10 (CONNECTING) and then 20 (LINKING) yield totals 0, 10 and 30, and the last state is
     * not progress-only because the step changed.
     */
    fun observeApplianceConnectionProgress(): Observable<ApplianceConnectionState> {
        return applianceConnectionProgressRelay
            .scan(emptyList<ApplianceConnectionProgress>()) { accumulatedProgress, newProgress -> accumulatedProgress + newProgress }
            .withPrevious(emptyList())
            .map { twoLastItemsList ->
                val initialItem = ApplianceConnectionProgress("initialItem", 0, ApplianceConnectionStep.CONNECTING)
                // An empty list falls back to a placeholder at CONNECTING, so a first CONNECTING
                // event counts as the same step and only updates progress.
                val previousProgress = (twoLastItemsList.first?.lastOrNull() ?: initialItem)
                val currentProgress = twoLastItemsList.second?.lastOrNull() ?: initialItem
                // Sums every value received so far, so each event's progress is treated as an
                // increment rather than an absolute value.
                val progressTotal = twoLastItemsList.second?.map { it.progress }?.sum() ?: 0
                // The third argument is true when the step is unchanged, telling the view to keep
                // the current animation and title.
                toUiState(currentProgress, progressTotal, previousProgress.step == currentProgress.step)
            }
    }

    private fun toUiState(progress: ApplianceConnectionProgress, progressTotal: Int, updateProgressOnly: Boolean): ApplianceConnectionState {
        val animation = toAnimationResId(progress.step)
        val title = toTitleResId(progress.step)
        // Tips are read again for every emitted state.
        val onboardingTips = pairingResourcesInterface.onboardingTips.map { it.tipMessage }
        return ApplianceConnectionState(progressTotal, animation, title, updateProgressOnly, onboardingTips)
    }

    private fun toAnimationResId(step: ApplianceConnectionStep): Int {
        val applianceConnectionImageKey = when (step) {
            ApplianceConnectionStep.CONNECTING -> OverWifiOverriddenImageAndAnimationKeys.APPLIANCE_CONNECTION_CONNECTING
            ApplianceConnectionStep.LINKING -> OverWifiOverriddenImageAndAnimationKeys.APPLIANCE_CONNECTION_LINKING
            ApplianceConnectionStep.SECURING -> OverWifiOverriddenImageAndAnimationKeys.APPLIANCE_CONNECTION_SECURING
        }
        // Falls back to the bundled first-step animation when no override exists for the step's
        // key.
        return getAnimationFromKey(applianceConnectionImageKey.name) ?: R.raw.appliance_connection_step1
    }

    private fun toTitleResId(step: ApplianceConnectionStep): Int {
        return when (step) {
            ApplianceConnectionStep.CONNECTING -> com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_step_connecting_title_android
            ApplianceConnectionStep.LINKING -> com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_step_linking_title_android
            ApplianceConnectionStep.SECURING -> com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_step_securing_title_android
        }
    }

    /**
     * Called once the progress bar has finished filling, to move the pairing flow on to its next
     * step.
     */
    fun progressBarCompleted() {
        onPairingStepFinish()
    }
}
