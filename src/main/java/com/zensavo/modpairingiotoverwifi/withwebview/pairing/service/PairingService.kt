/*
 * Runs the IoT half of device pairing through IotRxManager topics: attachPolicies refreshes tokens
 * and attaches policies for the appliance's thing type, two subscriptions parse incoming JSON with
 * Gson, and two publish calls send JSON bodies. Every topic path is built from the Salesforce
 * account id and the thing type. Failures at each step are reported to the optional
 * pairingErrorHandler under a distinct GlobalFlowIotErrorElement and still reach the caller. Both
 * subscriptions end with a TimeoutException if the topic stays silent for PAIRING_TIMEOUT seconds.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.service

import com.google.gson.Gson
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowIotErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.DeviceAuthenticationStatusResponse
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.DeviceIdentifier
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.PairingFinalizeBody
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.PairingReadyBody
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.ProductCreationResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * Used with RxJava timeout, so it limits each wait: before the first message and between any two
 * messages, not the whole stream.
 */
private const val PAIRING_TIMEOUT = 60L // in seconds

/**
 * Sent as the source system of the DeviceIdentifier in the finalize body, only when the functional
 * id is not blank.
 */
private const val SOURCE_SYSTEM = "PRO"

class PairingService(
    private val iotManager: IotRxManager,
    private val jsonParser: Gson,
    private val salesForceInterface: SalesforceInterface,
    private val userServiceInterface: UserServiceInterface,
    private val environmentInterface: EnvironmentInterface,
    private val applianceInterface: ApplianceInterface,
    private val pairingErrorHandler: PairingErrorHandler?
) : PairingInterface {

    override fun attachPolicies(): Completable {
        // This doOnError sits before flatMapCompletable, so it only sees token failures; policy
        // failures are collected separately below, and each error is collected once.
        return userServiceInterface.getFreshTokens()
            .doOnError { throwable ->
                pairingErrorHandler
                    ?.collectError(GlobalFlowIotErrorElement.GetFreshTokensFailed, throwable)
            }
            .flatMapCompletable { freshTokens ->
                iotManager.updateAuthentication(
                    freshTokens.accessToken,
                    freshTokens.openIdToken,
                    salesForceInterface.getAccountId()
                )
                // The Completable returned here becomes the result, so attachPolicies completes
                // only when policy attachment does; its errors are collected as
                // AttachPoliciesFailed.
                iotManager.attachPolicies(applianceInterface.getThingType())
                    .doOnError {
                        pairingErrorHandler
                            ?.collectError(GlobalFlowIotErrorElement.AttachPoliciesFailed, it)
                    }
            }
    }

    override fun subscribeToDeviceAuthenticationStatusTopic(): Flowable<DeviceAuthenticationStatusResponse> {
        // With account "A1" and thing type "T", this is "A1/T/A1/deviceAuthFlow/status".
        val topic = buildAuthenticationStatusTopicUrl()
        return iotManager.subscribeToTopic(topic)
            .doOnError {
                // Placed before map and timeout, so it sees only failures of the topic
                // subscription itself, not parse errors or timeouts.
                pairingErrorHandler
                    ?.collectError(
                        GlobalFlowIotErrorElement.TopicStatusSubscriptionFailed,
                        it
                    )
            }
            .doOnSubscribe {
                Timber.d("Subscribed to device authentication status topic")
            }
            .map {
                Timber.d("IoT message received: $it")
                // If the payload is not valid JSON for this type, Gson throws here and the stream
                // ends; neither error handler collects that case.
                jsonParser.fromJson(it.message, DeviceAuthenticationStatusResponse::class.java)
            }
            .timeout(PAIRING_TIMEOUT, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .doOnError {
                // The earlier handler's errors also pass through here; filtering on
                // TimeoutException keeps them from being collected a second time.
                if (it is TimeoutException) {
                    Timber.tag("PairingIotPart").d("TopicStatusSubscriptionTimeout")
                    pairingErrorHandler
                        ?.collectError(
                            GlobalFlowIotErrorElement.TopicStatusSubscriptionTimeout,
                            it
                        )
                }
            }
    }

    override fun subscribeToProductCreationTopic(): Flowable<ProductCreationResponse> {
        return iotManager.subscribeToTopic(buildProductCreationTopicUrl())
            .doOnError {
                pairingErrorHandler
                    ?.collectError(
                        GlobalFlowIotErrorElement.ProductCreationError.TopicProductSubscriptionFailed,
                        it
                    )
            }
            .doOnSubscribe {
                Timber.d("Subscribed to product creation topic")
            }
            .map {
                val response =
                    jsonParser.fromJson(it.message, ProductCreationResponse::class.java)
                // A non-null message means the backend reported a failure; it is collected with a
                // built exception, but the response is still emitted so the caller can act on it.
                if (response.message != null) {
                    pairingErrorHandler
                        ?.collectError(
                            GlobalFlowIotErrorElement.ProductCreationError.TopicProductCreationFailed,
                            IllegalStateException("We received an error message during the product creation in the user account.")
                        )
                }
                // Emitted whether or not an error was collected, so collecting never ends the
                // stream.
                response
            }
            .timeout(PAIRING_TIMEOUT, TimeUnit.SECONDS)
            .doOnError {
                // This sits after the timeout, so it sees every error. Only timeouts are
                // collected here; subscription failures are collected by the earlier handler.
                if (it is TimeoutException) {
                    pairingErrorHandler
                        ?.collectError(
                            GlobalFlowIotErrorElement.ProductCreationError.ProductCreationTimeout,
                            it
                        )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun publishReady(): Completable {
        // Sends to ".../deviceAuthFlow/ready"; the fourth constructor argument is always null
        // here.
        return iotManager.send(
                buildReadyTopicUrl(),
                jsonParser.toJson(
                    PairingReadyBody(
                        salesForceInterface.getAccountId(),
                        environmentInterface.getMarket(),
                        environmentInterface.getLanguage(),
                        null,
                        environmentInterface.getApiKey(),
                        applianceInterface.getApplianceKey()
                    )
                )
            )
            .doOnError {
                pairingErrorHandler
                    ?.collectError(
                        GlobalFlowIotErrorElement.TopicReadyPublishFailed,
                        it
                    )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun publishFinalize(
        accessToken: String,
        openIdToken: String
    ): Completable {
        // Takes the tokens from the caller rather than refreshing them, unlike attachPolicies.
        return iotManager.send(
                buildFinalizeTopicUrl(),
                jsonParser.toJson(
                    PairingFinalizeBody(
                        salesForceInterface.getAccountId(),
                        openIdToken,
                        accessToken,
                        environmentInterface.getApiKey(),
                        environmentInterface.getMarket(),
                        environmentInterface.getLanguage(),
                        applianceInterface.getApplianceKey(),
                        applianceInterface.getApplianceName(),
                        if (applianceInterface.getFunctionalId().isBlank()) {
                            // A blank functional id, empty or only whitespace, leaves the device
                            // identifier out as null.
                            null
                        } else {
                            // Otherwise the id is paired with SOURCE_SYSTEM, e.g. "F9" becomes
                            // DeviceIdentifier("F9", "PRO").
                            DeviceIdentifier(applianceInterface.getFunctionalId(), SOURCE_SYSTEM)
                        }
                    )
                )
            )
            .doOnError {
                pairingErrorHandler
                    ?.collectError(
                        GlobalFlowIotErrorElement.TopicFinalizePublishFailed,
                        it
                    )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun subscribeToPlatformError(): Flowable<IotError> {
        // Platform errors pass through unchanged: no error collection and no timeout.
        return iotManager.platformError().subscribeOn(Schedulers.io())
    }

    /**
     * Build base URL
     *
     * {accountId}/{product-type}/{accountId}/{idDeviceFlowTopic}/{finalResource}
     */
    private fun buildBaseUrl(): String {
        // The account id appears twice, so account "A1" and thing type "T" give
        // "A1/T/A1/deviceAuthFlow/". The product creation topic below uses only the first two
        // segments, "A1/T".
        return "${salesForceInterface.getAccountId()}/${applianceInterface.getThingType()}/${salesForceInterface.getAccountId()}/deviceAuthFlow/"
    }

    /**
     * Get authentication status topic url
     */
    private fun buildAuthenticationStatusTopicUrl(): String {
        // Read by subscribeToDeviceAuthenticationStatusTopic, which times out after
        // PAIRING_TIMEOUT seconds of silence.
        return buildBaseUrl() + "status"
    }

    /**
     * Get ready topic url
     */
    private fun buildReadyTopicUrl(): String {
        // publishReady sends the ready body to this path.
        return buildBaseUrl() + "ready"
    }

    /**
     * Get finalize topic url
     */
    private fun buildFinalizeTopicUrl(): String {
        // publishFinalize sends the finalize body to this path.
        return buildBaseUrl() + "finalize"
    }

    /**
     * Get product creation topic url
     */
    private fun buildProductCreationTopicUrl() =
        "${salesForceInterface.getAccountId()}/${applianceInterface.getThingType()}"
}
