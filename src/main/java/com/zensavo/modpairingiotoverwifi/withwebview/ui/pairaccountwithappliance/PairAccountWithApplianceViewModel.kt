/*
 * Runs the pairing step that links the user's account to the appliance, exposing progress and
 * onboarding tips through LiveData. On start it begins listening for platform errors and then
 * starts the pairing chain: attach policies, subscribe to the device authentication status topic,
 * publish a ready message, and turn each status into a progress value. On COMPLETED it gets fresh
 * tokens, publishes finalize and waits on the product creation topic, finishing the step when a
 * result carries no message. Stream failures are logged, collected as error events and sent to an
 * error page, and pausing clears the subscriptions so a later start runs the whole sequence again.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.PairingErrorType
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.DeviceAuthenticationStatus
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.service.PairingInterface
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pagekeys.ErrorPageKeys
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Only pairingInterface and userServiceInterface are kept as properties here; the other
 * dependencies go to the base view model, together with a button title resource and a fixed set of
 * flags.
 */
class PairAccountWithApplianceViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    private val pairingInterface: PairingInterface,
    private val userServiceInterface: UserServiceInterface,
    pairingApplianceInterface: PairingApplianceInterface
) : PairingIotFragmentViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    pairingApplianceInterface,
    eventCollectorInterface,
    R.string.pairingiot_wifiactivation_button_title,
    null, false, false, true, false, false
) {

    /**
     * Progress starts at 0, and the tip texts are mapped once from onboardingTips when the view
     * model is built.
     */
    private val initialViewState = PairAccountViewState(0, pairingResourcesInterface.onboardingTips.map { it.tipMessage })

    /**
     * Seeded with the initial state so state.value is non-null from the start; updateProgress
     * depends on this, because its safe-call copy does nothing on null.
     */
    val state = MutableLiveData<PairAccountViewState>(initialViewState)

    override fun getPageKey(): String {
        return PageKeys.PAIRING.key
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {
        // The platform error listener is set up before pairing starts, so errors raised while
        // pairing are caught.
        listenToPlatformError()
        startPairingProcess()
    }

    /**
     * copy keeps the tip list and replaces only progressTotal. Every caller runs on the main
     * thread, either from onStart or after observeOn(mainThread), which setting value requires.
     */
    private fun updateProgress(progress: Int) {
        state.value = state.value?.copy(progressTotal = progress)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        clearDisposable()
    }

    private fun listenToPlatformError() {
        // Here onNext delivers a reported platform error that carries a code, not a stream
        // failure, so it is only logged and routed, with no error event collected.
        addToDisposables(pairingInterface.subscribeToPlatformError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)

                            sendErrorEvent(PairingErrorType.SUBSCRIBE_TO_TOPIC, it.message)

                            onError(ErrorPageKeys.PAIRING_ERROR.key)
                        },
                        onNext = {
                            Timber.e(it, "Error code: %s", it.code)

                            onError(ErrorPageKeys.PAIRING_ERROR.key)
                        }
                ))
    }

    private fun startPairingProcess() {
        // Progress 10 is shown before any async work. attachPolicies must complete before the
        // status topic is subscribed, and doOnSubscribe publishes the ready message only once that
        // subscription is live, so the device's reply cannot be missed. takeUntil passes the
        // FINALIZED item through and then completes the stream.
        updateProgress(10)

        // Stop listening to the status topic once the device reports FINALIZED
        addToDisposables(pairingInterface.attachPolicies().andThen(
                pairingInterface.subscribeToDeviceAuthenticationStatusTopic().doOnSubscribe { sendReadyStatus() })
                .takeUntil { it.getStatus() == DeviceAuthenticationStatus.FINALIZED }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)

                            sendErrorEvent(PairingErrorType.TOPIC_STATUS, it.message)

                            onError(ErrorPageKeys.PAIRING_ERROR.key)
                        },
                        onNext = {
                            Timber.d("Device authentication status received: %s", it.getStatus())

                            if (it.isError) {
                                // Error statuses skip the status switch. An errorCode equal to
                                // ERROR_CODE_LANG_NOT_SAME goes to the language error page, and
                                // any other code goes to the generic pairing error page.
                                if (it.errorCode == ERROR_CODE_LANG_NOT_SAME) {
                                    onError(ErrorPageKeys.LANG_ERROR.key)
                                } else {
                                    onError(ErrorPageKeys.PAIRING_ERROR.key)
                                }
                            } else {
                                when (it.getStatus()) {
                                    // Worked sequence: ACKNOWLEDGED, COMPLETED, FINALIZED moves
                                    // progress 10 → 20 → 60 → 80.
                                    DeviceAuthenticationStatus.ACKNOWLEDGED -> {
                                        applianceInterface.wasInitialApplianceIdCorrect = true
                                        updateProgress(20)
                                    }

                                    DeviceAuthenticationStatus.ACKNOWLEDGED_CHANGED -> {
                                        // Records that the initial appliance id was not correct
                                        // and leaves progress at its current value.
                                        applianceInterface.wasInitialApplianceIdCorrect = false
                                        // No progress update
                                    }

                                    DeviceAuthenticationStatus.COMPLETED -> {
                                        // Finalizing runs in its own subscription, so status items
                                        // keep arriving while tokens are fetched and published.
                                        sendFinalizedStatus()
                                        updateProgress(60)
                                    }

                                    // UNKNOWN and FINALIZED both set progress to 80; FINALIZED is
                                    // also the last item before the stream completes.
                                    DeviceAuthenticationStatus.UNKNOWN,
                                    DeviceAuthenticationStatus.FINALIZED -> {
                                        updateProgress(80)
                                    }
                                    else -> Unit
                                }
                            }
                        }
                ))
    }

    private fun sendReadyStatus() {
        Timber.d("#sendReadyStatus")

        // A successful publish needs no handler; a failure is reported as PUBLISH_TOPIC.
        addToDisposables(
                pairingInterface.publishReady()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    Timber.e(it)

                                    sendErrorEvent(PairingErrorType.PUBLISH_TOPIC, it.message)

                                    onError(ErrorPageKeys.PAIRING_ERROR.key)
                                }
                        )
        )
    }

    private fun sendFinalizedStatus() {
        Timber.d("#sendFinalizedStatus")

        // Tokens are fetched right before finalize is published, and the product creation topic is
        // subscribed only after that publish completes. A failure at any point, including the
        // token fetch, is reported as PUBLISH_TOPIC.
        addToDisposables(
                userServiceInterface.getFreshTokens()
                        .flatMapCompletable { tokens ->
                            pairingInterface.publishFinalize(tokens.accessToken, tokens.openIdToken)
                        }
                        .andThen(pairingInterface.subscribeToProductCreationTopic())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    Timber.e(it)

                                    sendErrorEvent(PairingErrorType.PUBLISH_TOPIC, it.message)

                                    onError(ErrorPageKeys.PAIRING_ERROR.key)
                                },
                                onNext = {
                                    if (it.message == null) {
                                        // A product creation result with a null message counts as
                                        // success; a non-null message is treated as a failure and
                                        // sent in the error event.
                                        onPairingStepFinish()
                                    } else {
                                        sendErrorEvent(PairingErrorType.PUBLISH_TOPIC, it.message)

                                        onError(ErrorPageKeys.PAIRING_ERROR.key)
                                    }
                                }
                        )
        )
    }

    private fun sendErrorEvent(errorType: PairingErrorType, message: Any? = null) {
        // message is converted with toString only when non-null, so a missing message stays null
        // in the event.
        collectEvent(PairingIotCustomEvent.Error(errorType, message?.toString()))
    }

    companion object {
        const val ERROR_CODE_LANG_NOT_SAME = 1003
    }
}
