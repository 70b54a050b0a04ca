/*
 * Wraps the callback-based IotService in RxJava types so callers can compose IoT calls as streams.
 * Single calls such as connect, send or updateShadow become lazy Completables or Singles that run
 * on the io or computation scheduler when subscribed. Event sources become Flowables: each
 * subscription builds a listener from a factory, registers it with the service, and unregisters it
 * when cancelled. Callback results, either kotlin.Result or the module's Result, are mapped onto
 * the emitter as completion, success or error.
 */
package com.zensavo.modiot.api.rx

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiot.api.IotService
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.entity.IotPairingUrls
import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.exception.AttachPoliciesException
import com.zensavo.modiot.api.rx.exception.UnpairApplianceException
import com.zensavo.modiot.internal.entity.PairingSuccessResponse
import com.zensavo.modiot.util.Result

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Both factories default to fresh instances and turn an Rx emitter into the listener object the
 * service expects; a test can pass its own factories to see what gets registered.
 */
class IotRxManager(
        private val service: IotService,
        private val protocolFactory: ProtocolFactory = ProtocolFactory(),
        private val platformFactory: PlatformFactory = PlatformFactory()
) {

    /**
     * Reads service.initialized on each access and keeps no copy, so it always shows the service's
     * current state.
     */
    val initialized: Boolean
            get() {
                return service.initialized
            }

    /**
     * Hands the config straight to the service and returns this, so configure can be chained onto
     * the constructor.
     */
    fun configure(config: IotConfig): IotRxManager {
        service.configure(config)

        return this
    }

    fun updateAuthentication(accessToken: String, idToken: String, accountId: String) {
        service.updateAuthentication(accessToken, idToken, accountId)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun connect(appliance: IotAppliance): Completable {
        // fromAction defers the work, so nothing connects until someone subscribes. Any exception
        // thrown by service.connect reaches the subscriber as onError.
        return Completable.fromAction {
            service.connect(appliance)
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun isConnected(appliance: IotAppliance): Single<Boolean> {
        // The Boolean is read when the Single is subscribed, not when this method is called, so
        // each subscription queries the service again.
        return Single.fromCallable {
            service.isConnected(appliance)
        }.subscribeOn(Schedulers.computation())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun disconnect(appliance: IotAppliance): Completable {
        return Completable.fromAction {
            service.disconnect(appliance)
        }.subscribeOn(Schedulers.computation())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun disconnectAll(): Completable {
        return Completable.fromAction {
            service.disconnectAll()
        }.subscribeOn(Schedulers.computation())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun platformStatus(): Flowable<IotSdkStatus> {
        // Each subscriber gets its own callback, registered when it subscribes and removed by
        // setCancellable on dispose, so listeners do not pile up in the service. LATEST keeps only
        // the newest status for a slow consumer, since older states are out of date.
        return Flowable.create<IotSdkStatus>({ emitter ->
            val platformStatusCallback = platformFactory.createStatusCallback(emitter)
            service.registerPlatformStatus(platformStatusCallback)

            emitter.setCancellable { service.unregisterPlatformStatus(platformStatusCallback) }
        }, BackpressureStrategy.LATEST)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun platformError(): Flowable<IotError> {
        return Flowable.create<IotError>({ emitter ->
            val platformErrorCallback = platformFactory.createErrorCallback(emitter)
            // The error callback is registered and unregistered through the same
            // registerPlatformStatus and unregisterPlatformStatus pair that platformStatus uses.
            service.registerPlatformStatus(platformErrorCallback)

            emitter.setCancellable { service.unregisterPlatformStatus(platformErrorCallback) }
        }, BackpressureStrategy.LATEST)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun applianceError(appliance: IotAppliance): Flowable<IotError> {
        // Same register-on-subscribe, unregister-on-cancel pattern as the platform streams, but
        // scoped to one appliance. The protocol object is both registered and unregistered, so it
        // must be the same instance in both calls.
        return Flowable.create<IotError>({ emitter ->
            val applianceErrorProtocol = protocolFactory.createErrorProtocol(emitter)
            service.registerApplianceProtocol(appliance, applianceErrorProtocol)

            emitter.setCancellable { service.unregisterApplianceProtocol(appliance, applianceErrorProtocol) }
        }, BackpressureStrategy.LATEST)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun applianceStatus(appliance: IotAppliance): Flowable<IotApplianceStatus> {
        return Flowable.create<IotApplianceStatus>({ emitter ->
            val applianceStatusProtocol = protocolFactory.createStatusProtocol(emitter)
            service.registerApplianceProtocol(appliance, applianceStatusProtocol)

            emitter.setCancellable { service.unregisterApplianceProtocol(appliance, applianceStatusProtocol) }
        }, BackpressureStrategy.LATEST)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun applianceMessage(appliance: IotAppliance): Flowable<IotRxMessage> {
        // BUFFER is used here, unlike the status, error and shadow streams: each message counts,
        // so a slow subscriber gets them all rather than only the latest.
        return Flowable.create<IotRxMessage>({ emitter ->
            val applianceMessageProtocol = protocolFactory.createMessageProtocol(emitter)
            service.registerApplianceProtocol(appliance, applianceMessageProtocol)

            emitter.setCancellable { service.unregisterApplianceProtocol(appliance, applianceMessageProtocol) }
        }, BackpressureStrategy.BUFFER)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun applianceShadow(appliance: IotAppliance): Flowable<IotRxShadow> {
        // LATEST means a slow consumer sees only the most recent shadow and skips the ones in
        // between.
        return Flowable.create<IotRxShadow>({ emitter ->
            val applianceUpdateProtocol = protocolFactory.createShadowProtocol(emitter)
            service.registerApplianceProtocol(appliance, applianceUpdateProtocol)

            emitter.setCancellable { service.unregisterApplianceProtocol(appliance, applianceUpdateProtocol) }
        }, BackpressureStrategy.LATEST)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun applianceFirmware(appliance: IotAppliance): Flowable<IotFirmwareUpdate> {
        return Flowable.create<IotFirmwareUpdate>({ emitter ->
            val applianceFirmwareUpdateProtocol = protocolFactory.createFirmwareProtocol(emitter)
            service.registerApplianceProtocol(appliance, applianceFirmwareUpdateProtocol)

            emitter.setCancellable { service.unregisterApplianceProtocol(appliance, applianceFirmwareUpdateProtocol) }
        }, BackpressureStrategy.LATEST)
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun subscribeToTopicFromAppliance(appliance: IotAppliance, topic: String): Completable {
        // Only the subscription request is wrapped; messages from this appliance topic come in
        // through the protocol registered by applianceMessage.
        return Completable.fromAction{
            service.subscribeToTopicFromAppliance(appliance, topic)
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun unsubscribeFromTopicFromAppliance(appliance: IotAppliance, topic: String): Completable {
        return Completable.fromAction {
            service.unsubscribeFromTopicFromAppliance(appliance, topic)
        }.subscribeOn(Schedulers.computation())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun subscribeToTopic(topic: String): Flowable<IotRxMessage> {
        // Each subscriber builds its own message protocol, and the service callback forwards topic
        // name and payload to it. On cancel the topic is unsubscribed by its name rather than by
        // the callback. BUFFER keeps every message.
        return Flowable.create<IotRxMessage>({ emitter ->
            val messageProtocol = protocolFactory.createMessageProtocol(emitter)
            service.subscribeToTopic(topic, { topicName, data -> messageProtocol.onMessage(topicName, data) })

            emitter.setCancellable { service.unsubscribeFromTopic(topic) }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun unsubscribeFromTopic(topic: String): Completable {
        // Unsubscribes by topic name only, the same call subscribeToTopic makes when its Flowable
        // is cancelled.
        return Completable.fromAction {
            service.unsubscribeFromTopic(topic)
        }.subscribeOn(Schedulers.computation())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun send(topic: String, message: String, qos: AWSIotMqttQos = AWSIotMqttQos.QOS0): Completable {
        // Completable.create bridges the service's async callback: the Completable ends only when
        // the callback fires, via emitFromResult, not when send returns. QOS0 is the default.
        return Completable.create { emitter ->
            service.send(topic, message, qos) { result ->
                emitFromResult(result, emitter, "Error while trying to send a message")
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * ByteArray overload for binary payloads, handled in the same way as the String version.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun send(topic: String, message: ByteArray, qos: AWSIotMqttQos = AWSIotMqttQos.QOS0): Completable {
        return Completable.create { emitter ->
            service.send(topic, message, qos) { result ->
                emitFromResult(result, emitter, "Error while trying to send a message")
            }
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun updateShadow(appliance: IotAppliance, shadow: String): Completable {
        // Completes only when the service reports the shadow update result through its callback,
        // not when the request is made.
        return Completable.create { emitter ->
            service.updateShadow(appliance, shadow) { result ->
                emitFromResult(result, emitter, "Error while trying to update shadow")
            }
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun acceptFirmwareUpdate(appliance: IotAppliance, firmware: IotGenericShadow.Firmware): Completable {
        // Unlike send and updateShadow, this uses fromAction, so it completes as soon as
        // service.acceptFirmwareUpdate returns.
        return Completable.fromAction {
            service.acceptFirmwareUpdate(appliance, firmware)
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun refuseFirmwareUpdate(appliance: IotAppliance, firmware: IotGenericShadow.Firmware): Completable {
        // Completes once service.refuseFirmwareUpdate returns, like acceptFirmwareUpdate.
        return Completable.fromAction {
            service.refuseFirmwareUpdate(appliance, firmware)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Not an Rx type: read synchronously from the service on each access.
     */
    val pairingUrls: IotPairingUrls
        get() {
            return service.pairingUrls
        }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun processAfterPairingSuccess(type: String): Single<PairingSuccessResponse> {
        // The Single waits for the service callback. Result.Success passes its value to onSuccess,
        // and Result.Fail passes its value to onError, so Fail's value is a Throwable here.
        return Single.create<PairingSuccessResponse> { emitter ->
            service.processAfterPairingSuccess(type) {
                // The when has a branch for Result.Success and one for Result.Fail, so one of the
                // two emits for whichever of them the callback receives.
                when(it) {
                    is Result.Success -> emitter.onSuccess(it.value)
                    is Result.Fail -> emitter.onError(it.value)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun attachPolicies(thingType: String): Completable {
        return Completable.create {
            // service.attachPolicies returns its result directly, so the call blocks inside
            // create; subscribeOn(io) keeps that off the caller's thread.
            val result = service.attachPolicies(thingType)

            when(result) {
                is Result.Success -> {
                    Timber.d("Policies attached")
                    it.onComplete()
                }
                is Result.Fail -> {
                    // The same format is used for the log line and the exception. For example,
                    // status code 403 with message "Denied" gives "Failed to attach policies,
                    // caused by: (403) Denied".
                    Timber.e("Failed to attach policies, caused by: (%d) %s", result.value.httpStatusCode, result.value.message)
                    it.onError(AttachPoliciesException(String.format("Failed to attach policies, caused by: (%d) %s", result.value.httpStatusCode, result.value.message)))
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun unpairAppliance(thingType: String, assetId: String): Completable {
        return Completable.create {
            // Also a blocking call run on the io scheduler. The Result is mapped to onComplete or
            // onError in the same way as in attachPolicies.
            val result = service.unpairAppliance(thingType, assetId)

            when(result) {
                is Result.Success -> {
                    Timber.d("Appliance unpaired")
                    it.onComplete()
                }
                is Result.Fail -> {
                    // The text is built once and used for both the log entry and the
                    // UnpairApplianceException, so the two always match.
                    val error = "Failed to unpair the appliance, caused by httpStatusCode: ${result.value.httpStatusCode}, message: ${result.value.message}"
                    Timber.e(error)
                    it.onError(UnpairApplianceException(error))
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Shared by send and updateShadow. If the subscriber has already disposed, the result is
     * dropped rather than sent to an emitter that no longer has a listener.
     */
    private fun emitFromResult(result: kotlin.Result<*>, emitter: CompletableEmitter, errorMessage: String) {
        if (emitter.isDisposed)
            return

        if (result.isSuccess) {
            emitter.onComplete()
        } else {
            // Passes on the failure's own exception, and falls back to an IllegalStateException
            // with the caller's message only if exceptionOrNull returns null.
            emitter.onError(result.exceptionOrNull() ?: IllegalStateException(errorMessage))
        }
    }
}
