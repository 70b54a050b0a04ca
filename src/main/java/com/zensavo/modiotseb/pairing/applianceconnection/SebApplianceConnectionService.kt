/*
 * Drives Wi-Fi pairing in two Rx phases, run one after the other. The appliance phase checks that
 * the phone is on the appliance hotspot, sends the home Wi-Fi credentials, rejoins the hotspot if
 * it was lost, confirms the appliance reached home Wi-Fi and starts IoT pairing. It then leaves
 * the hotspot and waits for internet. On success the IoT phase attaches policies and reacts to
 * each status-topic message until FINALIZED. Each finished step pushes its progress element to the
 * caller's relay, and failures become error-page keys on the view model. setViewContract must come
 * before start, and stop cancels whichever phase is running.
 */
package com.zensavo.modiotseb.pairing.applianceconnection

import com.google.gson.Gson
import com.zensavo.modcore.extension.rx.andThen
import com.zensavo.modcore.extension.rx.retryWithDelay
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.ApplianceConnectionException
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowIotErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionProgress
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionState
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionStateMemory
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modiotseb.pairing.SebApplianceCommunicationService
import com.zensavo.modiotseb.pairing.applianceconnection.service.SebIotCommunicationService
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.SubscribeStatus
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.SubscribeStatusTopicResponse
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * Seconds allowed before the first status-topic message and between later ones; going past it
 * raises TimeoutException.
 */
private const val TIMEOUT_IOT_PART = 30L

/**
 * Holds the started flag and the disposables that both phases add to; work begins with start and
 * is cancelled by stop.
 */
class SebApplianceConnectionService(private val applianceInterface: ApplianceInterface,
                                    private val pairingApplianceInterface: PairingApplianceInterface,
                                    private val sebApplianceCommunicationService: SebApplianceCommunicationService,
                                    private val environmentInterface: EnvironmentInterface,
                                    private val sebIotCommunicationService: SebIotCommunicationService,
                                    private val globalFlowInterface: GlobalFlowInterface,
                                    private val wifiDataSource: PairingIotWifiDataSource,
                                    private val pairingErrorHandler: PairingErrorHandler,
                                    private val internetConnectionStateMemory: InternetConnectionStateMemory,
                                    private val gson: Gson) : ApplianceConnectionContract.Service {

    /**
     * Set only through setViewContract and read only through viewModel; reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: ApplianceConnectionContract.ViewModel
    /**
     * Resolves to the real view model only while started, otherwise to a fresh NullViewModel, so
     * an error after stop shows nothing; a start without a prior setViewContract fails on the
     * first error.
     */
    private val viewModel: ApplianceConnectionContract.ViewModel
        get() = if (isStarted) _viewModel else NullViewModel()

    /**
     * True between start and stop; checked each time viewModel is resolved.
     */
    private var isStarted = false

    /**
     * Evaluated at construction and throws ClassCastException unless the pairing type is
     * PairingType.Wifi with an Ssid.Known; this name is the network that step 6 removes.
     */
    private val hotspotInterfaceSsidName: String = (globalFlowInterface.pairingType as PairingType.Wifi).ssid.let {
        it as Ssid.Known
    }.name

    /**
     * Both phases add their subscriptions here; stop uses clear rather than dispose, so the
     * container still accepts subscriptions after a later start.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setViewContract(viewModel: ApplianceConnectionContract.ViewModel) {
        this._viewModel = viewModel
    }

    /**
     * Sets isStarted first, so any error from the launched chain reaches the real view model.
     */
    override fun start(ssid: String, password: String,
                       applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>) {

        isStarted = true

        launchApplianceCommunicationPart(ssid, password, applianceConnectionProgressRelay)
    }

    override fun stop() {
        // Clearing disposes the active phase's subscription; with isStarted false, viewModel
        // resolves to NullViewModel from now on.
        isStarted = false

        compositeDisposable.clear()
    }

    /**
     * Launch appliance communication part
     */
    private fun launchApplianceCommunicationPart(ssidName: String, wifiPassword: String,
                                                 applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>) {

        // Step 1 fails fast if the phone is no longer on the appliance hotspot; doOnError only
        // records HotspotConnectionLost, and the error still ends the chain and skips every later
        // step.
        val applianceCommunicationObservable = wifiDataSource
            .assertIsConnectedToApplianceHotspot((globalFlowInterface.pairingType as PairingType.Wifi).ssid)
            .doOnError {
                pairingErrorHandler.collectError(GlobalFlowErrorElement.Hotspot.HotspotConnectionLost, it)
            }
            .andThen(sebApplianceCommunicationService.connectToHomeWifiNetwork(ssidName, wifiPassword))
            .doOnError { Timber.tag("WifiPairing").e("1 connectToHomeWifiNetwork FAILED ${it.toLog()}") }
            .doOnComplete {
                // Published only once the appliance has accepted the home Wi-Fi credentials; a
                // failure skips it and all later steps.
                applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Connecting.ConnectToHomeWifiNetwork)
                // Next the chain waits 10 seconds; Completable.delay holds back completion, not
                // errors, and resumes on the computation scheduler.
                Timber.tag("WifiPairing").d("1 connectToHomeWifiNetwork DONE")
            }
        //force a pause before checking the hotspot connection again.
        .delay(10, TimeUnit.SECONDS)
        .andThen(wifiDataSource
            .assertIsConnectedToApplianceHotspot((globalFlowInterface.pairingType as PairingType.Wifi).ssid)
            .onErrorResumeNext {
                // Runs only if the second hotspot check fails: it rejoins with the stored SSID and
                // password, and retry(1) allows two attempts in all before
                // UnableToJoinHotspot.FromApplianceConnection is recorded and the chain fails.
                wifiDataSource.connect((globalFlowInterface.pairingType as PairingType.Wifi).ssid,
                    (globalFlowInterface.pairingType as PairingType.Wifi).password)
                    .ignoreElement()
                    .retry(1)
                    .doOnError {
                        pairingErrorHandler.collectError(GlobalFlowErrorElement.Hotspot.UnableToJoinHotspot.FromApplianceConnection, it)
                        Timber.tag("WifiPairing").e("3 wifi connect FAILED ${it.toLog()}")
                    }
                    .doOnComplete { Timber.tag("WifiPairing").d("3 wifi connect DONE") }
            }
        )
        .andThen(sebApplianceCommunicationService.checkApplianceIsConnectedToHomeWifi()
            .doOnError { Timber.tag("WifiPairing").e("4 checkApplianceConnectedToHomeWifi FAILED ${it.toLog()}") }
            .doOnComplete {
                // Reached only if the appliance confirms it joined home Wi-Fi; this call needs the
                // phone to be back on the hotspot after step 3.
                applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Connecting.CheckApplianceConnectedToHomeWifi)
                Timber.tag("WifiPairing").d("4 checkApplianceConnectedToHomeWifi DONE")
            })
        .andThen(
            sebApplianceCommunicationService
                .startIotPairing(environmentInterface.getDcpUrl()?.removePrefix("https://").orEmpty())
                .doOnError {
                    Timber.tag("WifiPairing").e("5 startPairing with deviceCode : FAILED ${it.toLog()}")
                }
                .doOnSuccess {
                    // After this success the chain waits 2 more seconds, then runs steps 6 to 8
                    // through the project's andThen extension, whose lambda ignores the value it
                    // receives.
                    applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Securing.StartPairing)
                    Timber.tag("WifiPairing").d("5 startPairing with deviceCode : $it DONE")
                }
        )
        //force a pause between the start pairing and the next call
        .delay(2, TimeUnit.SECONDS)
        .andThen { _ ->
            wifiDataSource.removeNetwork(hotspotInterfaceSsidName)
                .doOnError { Timber.tag("WifiPairing").e("6 removeNetwork FAILED ${it.toLog()}") }
                .doOnComplete {
                    // Emitted after the phone forgets the network named by
                    // hotspotInterfaceSsidName.
                    applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Securing.RemoveNetwork)
                    Timber.tag("WifiPairing").d("6 removeNetwork DONE")
                }
                .andThen(
                    // restore the connection saved before pairing, if it was a WiFi network
                    when (val state = internetConnectionStateMemory.savedInternetConnectionState) {
                        is InternetConnectionState.Other -> Completable.complete()
                        is InternetConnectionState.WifiNetwork -> wifiDataSource.restorePreviousConnection(state.ssid)
                    }.doOnError { Timber.tag("WifiPairing").e("7 re connection to home wifi FAILED ${it.toLog()}") }
                        .doOnComplete {
                            // Emitted even when the saved state is Other, because that branch
                            // completes at once without restoring anything.
                            applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Securing.ReconnectToHomeWifi)
                            Timber.tag("WifiPairing").d("7 re connection to home wifi DONE")
                        })
                .andThen(
                    // be sure network is back.
                    wifiDataSource.waitForInternetConnection()
                        .doOnError { Timber.tag("WifiPairing").e("8 waitForInternetConnection FAILED ${it.toLog()}") }
                        .doOnComplete {
                            // Worth 10 of Securing; together with steps 1 to 7, the appliance
                            // phase has now published 34 + 34 = 68 of the 100.
                            applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Securing.WaitForInternetConnection)
                            Timber.tag("WifiPairing").d("8 waitForInternetConnection DONE")
                        }
                ) //only when it returns we can continue
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    if (throwable is ApplianceConnectionException) {
                        // CallFail is split by its error element: for example,
                        // PairRequestFailed.WifiWrongCredentials leads to the wrong-password page,
                        // and any other element leads to the internet page. This when is an
                        // expression, so any new ApplianceConnectionException subclass needs its
                        // own branch.
                        val keys = when (throwable) {
                            is ApplianceConnectionException.HotspotConnectionLost -> ErrorPageKeys.HOTSPOT_CONNECTION_LOST_ERROR
                            is ApplianceConnectionException.HotspotConnectionFail -> ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI
                            is ApplianceConnectionException.CallFail -> when (throwable.errorElement) {
                                GlobalFlowErrorElement.Appliance.ConnectRequestFailed.WifiWrongCredentials,
                                GlobalFlowErrorElement.Appliance.GetConnectedRequestFailed.WifiWrongCredentials,
                                GlobalFlowErrorElement.Appliance.PairRequestFailed.WifiWrongCredentials ->
                                    ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI_WRONG_PASSWORD
                                else -> ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_INTERNET
                            }
                        }
                        // Runs on the main thread because of observeOn; after stop, viewModel is a
                        // NullViewModel and no page is shown.
                        viewModel.displayErrorPage(keys.key)
                    } else {
                        // Any throwable that is not an ApplianceConnectionException gets the
                        // generic Wi-Fi connection page, whichever step raised it.
                        viewModel.displayErrorPage(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI.key)
                    }
                },
                onSuccess = { deviceCode ->
                    launchIotCommunicationPart(deviceCode,
                        applianceInterface.getThingType(),
                        applianceConnectionProgressRelay)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Launch IoT communication part
     */
    internal fun launchIotCommunicationPart(deviceCode: String,
                                   thingType: String,
                                   applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>) {
        // Disable the WiFi of the phone when it is not connected
        if (!wifiDataSource.isWifiConnected()) {
            // Checked once and synchronously, outside the Rx chain, so no retry below repeats it.
            wifiDataSource.disableWifi()
        }

        // attachPolicies must complete before the status topic is listened to. If retryWithDelay
        // resubscribes, the chain restarts here, and AttachPolicies and the synthetic
        // INTERNAL_READY are published again. Once it gives up, every failure type ends on the IoT
        // error page.
        sebIotCommunicationService.attachPolicies(thingType)
            .doOnComplete {
                applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Linking.AttachPolicies)
                Timber.tag("WifiPairingIotPart").d("attachPolicies DONE")
            }
            .andThen(listenToStatusTopic(deviceCode, thingType))
            .takeUntil { response ->
                response.status == SubscribeStatus.FINALIZED
            }
            .map {
                // takeUntil above passes the FINALIZED response and then completes the stream.
                // This check also lets FINALIZED through when it is flagged as an error, while any
                // other errored status, such as ACKNOWLEDGED with isError true, throws and fails
                // the stream.
                if (it.isError && it.status != SubscribeStatus.FINALIZED) {
                    throw Exception("Error message in the status/ topic : (${it.errorCode}, ${it.message})")
                }
                it
            }
            .flatMapSingle { response ->
                Timber.d(gson.toJson(response))
                Timber.d("Status %s", response.status)

                // flatMapSingle runs these handlers concurrently, so a later status can be handled
                // while doReadyStatus is still in its 3-second timer; each handler's Completable
                // is turned back into the same response.
                when (response.status) {
                    // The first INTERNAL_READY is the synthetic item that listenToStatusTopic
                    // emits with startWith.
                    SubscribeStatus.INTERNAL_READY -> doReadyStatus(deviceCode, thingType, applianceConnectionProgressRelay)
                    SubscribeStatus.ACKNOWLEDGED -> {
                        Completable.fromAction {
                            applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Linking.AcknowledgeStatus)
                            // Records that the status topic kept the initial appliance id; only
                            // this branch publishes AcknowledgeStatus.
                            applianceInterface.wasInitialApplianceIdCorrect = true
                        }
                    }
                    SubscribeStatus.ACKNOWLEDGED_CHANGED -> {
                        //the applianceId in the topic/status was not the initial one.
                        Completable.fromAction { applianceInterface.wasInitialApplianceIdCorrect = false }
                    }
                    SubscribeStatus.COMPLETED -> {
                        // COMPLETED keeps the stream open; only FINALIZED ends it.
                        finalizePairing(deviceCode, thingType, applianceConnectionProgressRelay)
                    }
                    // No action is needed here; after FINALIZED, onComplete runs once all pending
                    // handlers have finished.
                    SubscribeStatus.UNKNOWN, SubscribeStatus.FINALIZED -> Completable.complete()
                }.toSingle { response }
            }
            .retryWithDelay(3, 4, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { iotErrorThrowable ->
                    Timber.e(iotErrorThrowable)
                    viewModel.displayErrorPage(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_IOT.key)
                },
                onComplete = {
                    Timber.tag("WifiPairingIotPart").d("Iot Part DONE")
                }
            )
            .addTo(compositeDisposable)

    }

    /**
     * Each platform error becomes an IotConnectionError; startWith supplies IotConnectionOk so
     * that combineLatest can pass status responses before any platform error occurs.
     */
    private fun listenToPlatformState(): Flowable<IotConnectionState> {
        return sebIotCommunicationService
            .listenToPlatformError()
            .map<IotConnectionState> {
                Timber.d(it, "iotCommunicationService listenToPlatformError")
                IotConnectionState.IotConnectionError(it)
            }
            .startWith(IotConnectionState.IotConnectionOk)
    }

    /**
     * combineLatest emits when either side emits and discards the platform state, so each platform
     * error re-sends the latest status response and its handler runs again; for example, a
     * repeated COMPLETED publishes finalize again. An error in the platform stream fails the whole
     * flow. startWith hands a synthetic INTERNAL_READY downstream before the topic is subscribed.
     */
    private fun listenToStatusTopic(deviceCode: String, thingType: String): Flowable<SubscribeStatusTopicResponse> {
        return Flowable.combineLatest(
            sebIotCommunicationService
                .subscribeToStatusTopic(deviceCode, thingType)
                .timeout(TIMEOUT_IOT_PART, TimeUnit.SECONDS)
                .doOnError {
                    // The timeout restarts with each message, so 30 seconds of silence at any
                    // point fails the stream; only a timeout is recorded as
                    // TopicStatusSubscriptionTimeout, and the error still propagates.
                    if (it is TimeoutException) {
                        Timber.tag("WifiPairingIotPart").d("TopicStatusSubscriptionTimeout")
                        pairingErrorHandler.collectError(GlobalFlowIotErrorElement.TopicStatusSubscriptionTimeout, it)
                    }
                },
            listenToPlatformState(),
            BiFunction<SubscribeStatusTopicResponse, IotConnectionState, SubscribeStatusTopicResponse> { statusResponse, _ -> statusResponse })
            .startWith(SubscribeStatusTopicResponse.generateFromStatus(SubscribeStatus.INTERNAL_READY))
    }

    /**
     * Status 'internal ready' is an internal status emitted when listening to the status topic starts:
     * we wait a few seconds, then publish the ready status.
     */
    private fun doReadyStatus(deviceCode: String,
                              thingType: String,
                              applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>): Completable {
        // The 3-second timer runs while the topic subscription is being opened after the synthetic
        // INTERNAL_READY; DoReadyStatus is published only if publishStatusReady completes, and
        // completion is delivered on the main thread.
        return Completable.timer(3, TimeUnit.SECONDS)
            .andThen(sebIotCommunicationService
                .publishStatusReady(deviceCode, thingType)
                .doOnComplete {
                    applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Linking.DoReadyStatus)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Finalize pairing when Appliance has completed its tasks
     */
    private fun finalizePairing(deviceCode: String,
                                thingType: String,
                                applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>): Completable {

        // publishFinalize sends the appliance nickname; the second doOnComplete sits on the
        // combined chain, so WaitUntilProductCreation is published only after
        // waitUntilProductCreation also completes.
        return sebIotCommunicationService
            .publishFinalize(deviceCode, thingType, pairingApplianceInterface.applianceNickname)

            .doOnComplete { applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Linking.PublishFinalize) }
            .andThen(sebIotCommunicationService
                .waitUntilProductCreation(thingType))
            .doOnComplete {
                applianceConnectionProgressRelay.acceptProgress(SebApplianceConnectionProgressDictionary.Linking.WaitUntilProductCreation)
            }
    }
}
