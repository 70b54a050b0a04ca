/*
 * Drives an appliance pairing exchange over the IoT manager's topics. The steps are: subscribe to
 * a device status topic, publish a ready message, publish a finalize message carrying fresh user
 * tokens, wait for the product to show up in the user account, and attach policies after
 * refreshing authentication. Each public method returns a cold Rx stream built from the injected
 * interfaces. When an interface a method needs is null, the method returns an error stream holding
 * an IllegalStateException instead of throwing. Failures are usually passed to the optional
 * pairing error handler, tagged with a flow-specific element, before they propagate. Nothing in
 * this class enforces the order of the calls.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.zensavo.modcore.extension.rx.retryWithDelay
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowIotErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.FinalizePairingBody
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.PublishStatusReadyBody
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.SubscribeStatusTopicResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * The injected interfaces are nullable, so each method checks the ones it reads before building
 * its stream.
 */
class SebIotCommunicationService(
    private val iotManager: IotRxManager,
    private val environmentInterface: EnvironmentInterface?,
    private val salesforceInterface: SalesforceInterface?,
    private val userServiceInterface: UserServiceInterface?,
    private val applianceInterface: ApplianceInterface?,
    private val pairingErrorHandler: PairingErrorHandler?,
    gsonBuilder: GsonBuilder
) {

    /**
     * registerTypeAdapter changes the passed builder and returns it, so the caller's GsonBuilder
     * also gains the status deserializer used to parse every status-topic payload.
     */
    private val gson: Gson = gsonBuilder
        .registerTypeAdapter(SubscribeStatusTopicResponse::class.java, SebSubscribeStatusResponseJsonDeserializer())
        .create()

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun subscribeToStatusTopic(
        deviceCode: String,
        thingType: String
    ): Flowable<SubscribeStatusTopicResponse> = salesforceInterface?.run {
        // Inside run, accountId comes from salesforceInterface. doOnError sits before map, so only
        // subscription errors reach the handler; a parse failure in map ends the stream without
        // being collected.
        iotManager.subscribeToTopic(buildStatusTopicUrl(accountId, deviceCode, thingType))
            .doOnError { pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.TopicStatusSubscriptionFailed, it) }
            .map { gson.fromJson(it.message, SubscribeStatusTopicResponse::class.java) }
            .subscribeOn(Schedulers.io())
    } ?: Flowable.error(IllegalStateException("The SalesforceInterface should not be null, please check your DI."))

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun publishStatusReady(
        deviceCode: String,
        thingType: String
    ): Completable {
        // These checks let the compiler smart-cast the three private vals to non-null in the
        // branch below.
        return if (environmentInterface != null && applianceInterface != null && salesforceInterface != null) {
            // The body is serialized when the method is called, not when the Completable is
            // subscribed.
            val readyBody = gson.toJson(
                PublishStatusReadyBody(
                    deviceCode,
                    environmentInterface.language,
                    environmentInterface.market,
                    environmentInterface.apiKey,
                    applianceInterface.applianceKey
                )
            )
            // With accountId "A", thingType "T" and deviceCode "D", the topic is
            // "A/T/D/deviceAuthFlow/ready".
            iotManager.send(
                buildReadyTopicUrl(salesforceInterface.accountId, deviceCode, thingType),
                readyBody
            )
                .doOnError { pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.TopicReadyPublishFailed, it) }
        } else {
            // Logs which interface is null, since any one of the three sends the call here.
            Timber.e("Pairing # publishStatusReady # " +
                    "environmentInterface: $environmentInterface, " +
                    "applianceInterface: $applianceInterface, " +
                    "salesforceInterface: $salesforceInterface")
            val exception = IllegalStateException("The EnvironmentInterface, SalesforceInterface and ApplianceInterface should not be null, please check your DI.")
            // The error is collected at call time, even if the returned Completable is never
            // subscribed.
            pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.TopicReadyPublishFailed, exception)
            Completable.error(exception)
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun publishFinalize(deviceCode: String, thingType: String, applianceNickName: String?): Completable {
        return if (userServiceInterface != null && salesforceInterface != null && applianceInterface != null) {
            // Tokens are fetched again on each subscription. Only send failures are collected; a
            // token fetch failure propagates unreported. A null nickname is sent as an empty
            // string.
            userServiceInterface.getFreshTokens().flatMapCompletable { userServiceTokens ->
                iotManager.send(
                    buildFinalizeTopicUrl(salesforceInterface.accountId, deviceCode, thingType),
                    gson.toJson(
                        FinalizePairingBody(
                            deviceCode,
                            userServiceTokens.openIdToken,
                            userServiceTokens.accessToken,
                            applianceInterface.applianceKey,
                            applianceNickName ?: ""
                        )
                    )
                ).doOnError { pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.TopicFinalizePublishFailed, it) }
            }
        } else {
            // Unlike publishStatusReady and attachPolicies, this error is not passed to the
            // handler.
            Completable.error(IllegalStateException("The UserServiceInterface, SalesforceInterface and ApplianceInterface should not be null, please check your DI."))
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun waitUntilProductCreation(thingType: String): Completable {
        return if (userServiceInterface != null && salesforceInterface != null) {
            // This topic carries no device code. Only the first message received is parsed and
            // judged, because firstOrError ends the subscription after it.
            val productCreation = iotManager.subscribeToTopic(
                "${salesforceInterface.accountId}/${thingType}"
            ).doOnError {
                pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.ProductCreationError.TopicProductSubscriptionFailed, it)
            }.doOnNext { Timber.d(gson.toJson(JsonParser.parseString(it.message))) }
                .map { gson.fromJson(it.message, ListenToProductCreateMessage::class.java) }
                .firstOrError()
                .flatMapCompletable {
                    // Only status 200 counts as success; any other code, such as 201, fails the
                    // wait.
                    if (it.httpStatusCode == 200) {
                        Completable.complete()
                    } else {
                        val exception = IllegalStateException("We received an error message during the product creation in the user account.")
                        pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.ProductCreationError.TopicProductCreationFailed, exception)
                        Completable.error(exception)
                    }
                }

            // A failed existence lookup is treated as "not existing", so the wait falls back to
            // the creation message instead of failing.
            val productAlreadyExisting = userServiceInterface.doesProductExistFromThingType(thingType)
                .onErrorReturnItem(false)
                .flatMapCompletable {
                    // never() keeps this source silent, so amb leaves the decision to the creation
                    // message.
                    if (it) {
                        // Product already existing
                        Completable.complete()
                    } else {
                        // Product does not already exist, we wait for the productCreation mqtt event.
                        Completable.never()
                    }
                }

            // Whichever source terminates first wins and the other is disposed. An existing
            // product completes at once, otherwise only the product-creation message can end the
            // wait. The error handler sees only the error left after timeout and retries; only a
            // timeout is collected here, subscription and creation failures being collected above.
            productCreation.ambWith(productAlreadyExisting)
                .timeout(TIMEOUT_PRODUCT_CREATION, TimeUnit.SECONDS)
                .retryWithDelay(2, 2, TimeUnit.SECONDS)
                .doOnError {
                    // With TIMEOUT_PRODUCT_CREATION at 20, each attempt gets 20 seconds before
                    // timeout raises a TimeoutException.
                    if (it is TimeoutException) {
                        pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.ProductCreationError.ProductCreationTimeout, it)
                    }
                }.subscribeOn(Schedulers.io())
        } else {
            Completable.error(IllegalStateException("The UserServiceInterface and SalesforceInterface should not be null, please check your DI."))
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun listenToPlatformError(): Flowable<IotError> {
        // subscribeOn moves the subscription to the IO scheduler. Every platform error emitted is
        // reported as PlatformConnectionError and is also passed on to the caller.
        return iotManager.platformError()
            .subscribeOn(Schedulers.io())
            .doOnNext { pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.PlatformConnectionError, it) }
    }

    /**
     * Unlike the other methods, this one sets no scheduler, so it runs wherever the caller
     * subscribes.
     */
    fun attachPolicies(thingType: String): Completable {
        return if (userServiceInterface != null && salesforceInterface != null) {
            // Token failures are tagged GetFreshTokensFailed so they stay separate from the policy
            // failures tagged below.
            val freshTokens = userServiceInterface.getFreshTokens()
                .doOnError { pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.GetFreshTokensFailed, it) }

            freshTokens.flatMapCompletable { userServiceTokens ->
                Completable.defer {
                    iotManager.updateAuthentication(
                        userServiceTokens.accessToken,
                        userServiceTokens.openIdToken,
                        salesforceInterface.accountId
                    )
                    iotManager.attachPolicies(thingType)
                }.doOnError { pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.AttachPoliciesFailed, it) }
            }
        } else {
            val exception = IllegalStateException("The UserServiceInterface and SalesforceInterface should not be null, please check your DI.")
            // As in publishStatusReady, the error is collected as soon as the method is called.
            pairingErrorHandler?.collectError(GlobalFlowIotErrorElement.AttachPoliciesFailed, exception)
            Completable.error(exception)
        }
    }

    /**
     * Every device topic shares this prefix: "A/T/D/deviceAuthFlow/" for account "A", thing type
     * "T" and device "D". The suffix is appended with no extra separator.
     */
    private fun buildBaseUrl(accountId: String, deviceCode: String, thingType: String) = "$accountId/$thingType/$deviceCode/deviceAuthFlow/"

    private fun buildStatusTopicUrl(accountId: String, deviceCode: String, thingType: String) = "${buildBaseUrl(accountId, deviceCode, thingType)}status"

    private fun buildReadyTopicUrl(accountId: String, deviceCode: String, thingType: String) = "${buildBaseUrl(accountId, deviceCode, thingType)}ready"

    private fun buildFinalizeTopicUrl(accountId: String, deviceCode: String, thingType: String) = "${buildBaseUrl(accountId, deviceCode, thingType)}finalize"

    /**
     * Only httpStatusCode is read from the product-creation payload, and waitUntilProductCreation
     * accepts only 200.
     */
    data class ListenToProductCreateMessage(@SerializedName("httpStatusCode") val httpStatusCode: Int)
}

/**
 * Seconds allowed for each product-creation attempt before it times out.
 */
private const val TIMEOUT_PRODUCT_CREATION = 20L
