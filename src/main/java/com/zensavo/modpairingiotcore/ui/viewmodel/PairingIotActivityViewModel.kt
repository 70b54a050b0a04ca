/*
 * Drives the pairing activity's navigation: each page or user action is forwarded to the
 * FlowOrchestrator, and the page configuration it returns is wrapped in a PageDestination and
 * posted on startDestination or newDestination. flowOrchestrator must be assigned first, as every
 * call reads it null-safely. Leaving the flow reports the outcome to the result listener and
 * finishes the activity; exitPairing also disconnects from the appliance. Event collection is
 * delegated to the injected collector.
 */
package com.zensavo.modpairingiotcore.ui.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.ViewModel

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionInitializerContract
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.extension.finishForResult
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.help.HelpInterface
import com.zensavo.modpairingiotcore.navigation.FlowOrchestrator
import com.zensavo.modpairingiotcore.pairingresult.IotPairingResultListener
import com.zensavo.modpairingiotcore.ui.model.PageDestination
import com.zensavo.modpairingiotcore.utils.SingleLiveEvent

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * This object is the ViewModel for the Generic Activity *PairingIotActivity*.
 *
 * It will listen to the events from child fragments, calling methods from [FlowOrchestrator] and
 * will give him new pages to load.
 *
 * It will use the [PairingIotEventCollectorInterface] interface to collect events.
 */
open class PairingIotActivityViewModel(
    application: Application,
    private val eventCollectorInterface: PairingIotEventCollectorInterface,
    private val helpInterface: HelpInterface,
    private val applianceService: ApplianceInterface,
    private val iotPairingResultListener: IotPairingResultListener?
) : ViewModel(), PairingIotEventCollectorInterface by eventCollectorInterface {

    var flowOrchestrator: FlowOrchestrator? = null

    var startDestination: SingleLiveEvent<PageDestination> = SingleLiveEvent()

    var newDestination: SingleLiveEvent<PageDestination> = SingleLiveEvent()

    /**
     * Resolved from the application's iot pairing scope, not passed through the constructor.
     */
    private val productConnectionInitializer: ProductConnectionInitializerContract by application.getOrCreateIotPairingScope().inject()

    fun loadStartPageConfiguration() {
        // A null result from next() still posts a destination, with a null page configuration.
        startDestination.value = PageDestination(flowOrchestrator?.next(), false)
    }

    fun exitPairing(activity: Activity) {
        // If the current pairing flow was not finished, consider it as a failure.
        val currentIndex = flowOrchestrator?.currentIndex
        // Success only when no index is known or the index has reached the step count; for example
        // with stepsCount 5, an index of 3 reports failure and 5 reports success.
        val isSuccess = (currentIndex == null || currentIndex == flowOrchestrator?.stepsCount)
        notifyPairingEndAndQuit(activity, isSuccess)

        // Invoking the disconnection when exiting the interface.
        disconnect()
    }

    fun onPairingStepFinish(activity: Activity) {
        // A further page is marked as behind the current step unless it is a main step; a null
        // from next(), or no orchestrator at all, ends the flow as a success.
        flowOrchestrator?.next()?.let { pageConfiguration ->
            newDestination.value = PageDestination(pageConfiguration, !pageConfiguration.isMainStep())
        } ?: notifyPairingEndAndQuit(activity, true)
    }

    fun onBack() {
        // Without an orchestrator or a backable current page nothing happens; otherwise the
        // previous page from back() is marked as behind the current step.
        if (flowOrchestrator?.isCurrentPageBackable() != true) return
        flowOrchestrator?.back()?.let { pageConfiguration ->
            newDestination.value = PageDestination(pageConfiguration, true)
        } ?: Timber.e("Never supposed to happen")
    }

    fun onError(errorKey: String) {
        // A missing error page is only logged and the current page stays shown.
        flowOrchestrator?.onError(errorKey)?.let { pageConfiguration ->
            newDestination.value = PageDestination(pageConfiguration, false)
        } ?: Timber.e("A page has just asked for its error page and does not have one")
    }

    fun onErrorNext() {
        flowOrchestrator?.onErrorNext()?.let { pageConfiguration ->
            newDestination.value = PageDestination(pageConfiguration, false)
        } ?: Timber.e("Never supposed to happen")
    }

    fun onHelpLinkClick(activity: Activity, fromError: Boolean) {
        // Help is shown only when the orchestrator returns a help entry with a type content,
        // passed along with the appliance key.
        flowOrchestrator?.onHelpLinkClick(fromError)?.typeContent?.let { typeContent ->
            helpInterface.showHelpContent(activity, typeContent, applianceService.applianceKey)
        }
    }

    val currentIndex: Int? get() = flowOrchestrator?.currentIndex

    val stepsCount: Int? get() = flowOrchestrator?.stepsCount

    fun getErrorsCountInARow(errorKey: String) = flowOrchestrator?.getErrorsCountInARow(errorKey)

    /**
     * This method will invoke the IotPairingResultListener and finish for result the activity.
     */
    private fun notifyPairingEndAndQuit(activity: Activity, isPairingSuccessful: Boolean) {
        // The listener is optional; the activity finishes with the result either way, together
        // with whether the initial appliance id was correct.
        iotPairingResultListener?.onIotPairingFinish(isPairingSuccessful)
        activity.finishForResult(isPairingSuccessful, applianceService.wasInitialApplianceIdCorrect)
    }

    /**
     * This method will start the disconnection from the appliance.
     */
    private fun disconnect() {
        // Gets the connection implementation and disconnects from it; errors are only logged, and
        // the subscription goes to ignoreDisposable, so this ViewModel keeps no handle to cancel
        // it.
        productConnectionInitializer.getProductConnectionContractImplementation()
                .flatMapCompletable { productConnectionService ->
                    productConnectionService.disconnect()
                }.subscribeBy(
                        onError = Timber::e
                ).ignoreDisposable()
    }

}
