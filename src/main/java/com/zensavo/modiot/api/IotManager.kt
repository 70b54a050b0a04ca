/*
 * Acts as the IoT entry point: configure builds a dependency component that fills the injected
 * services, then every other call is delegated to those services. Before any further work, most
 * calls first run initConnectionToPlatform, which logs in to AWS and opens MQTT only when not
 * already done. When that setup fails, the error goes to platformStatusService.onError, and the
 * call is either skipped or its callback gets a failure. configure or configureForTesting must
 * come first; otherwise the calls guarded by assertInitialized throw IllegalStateException.
 * Disconnecting the last registered appliance tears down the whole platform connection.
 */
package com.zensavo.modiot.api

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.debug.Debugger
import com.zensavo.modiot.api.entity.IotPairingUrls
import com.zensavo.modiot.api.error.IotConnectionRefused
import com.zensavo.modiot.internal.aws.AwsWrapper
import com.zensavo.modiot.internal.di.ConfigurationModule
import com.zensavo.modiot.internal.di.DaggerIotComponent
import com.zensavo.modiot.internal.di.DebugModule
import com.zensavo.modiot.internal.di.IotComponent
import com.zensavo.modiot.internal.entity.PairingFailedResponse
import com.zensavo.modiot.internal.entity.PairingSuccessResponse
import com.zensavo.modiot.internal.entity.PoliciesErrorResponse
import com.zensavo.modiot.internal.entity.PoliciesResponse
import com.zensavo.modiot.internal.entity.UnpairingErrorResponse
import com.zensavo.modiot.internal.mqtt.MqttWrapper
import com.zensavo.modiot.internal.services.ApplianceHolderStore
import com.zensavo.modiot.internal.services.ApplianceService
import com.zensavo.modiot.internal.services.AuthenticationStore
import com.zensavo.modiot.internal.services.PairingService
import com.zensavo.modiot.internal.services.PlatformStatusService
import com.zensavo.modiot.internal.services.ShadowService
import com.zensavo.modiot.internal.services.UnpairingService
import com.zensavo.modiot.util.Result

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * debugger may be null; it is handed to DebugModule unchanged on every configure call.
 */
class IotManager(val debugger: Debugger? = null) : IotService {

    /**
     * These lateinit fields are set only by inject in configure or configureForTesting. Reading
     * them before that throws UninitializedPropertyAccessException rather than the
     * IllegalStateException from assertInitialized.
     */
    @Inject
    internal lateinit var pairingService: PairingService

    @Inject
    internal lateinit var unpairingService: UnpairingService

    @Inject
    internal lateinit var awsWrapper: AwsWrapper

    @Inject
    internal lateinit var authenticationStore: AuthenticationStore

    @Inject
    internal lateinit var applianceService: ApplianceService

    @Inject
    internal lateinit var shadowService: ShadowService

    @Inject
    internal lateinit var platformStatusService: PlatformStatusService

    @Inject
    internal lateinit var mqttWrapper: MqttWrapper

    @Inject
    internal lateinit var applianceHolderStore: ApplianceHolderStore

    /**
     * Becomes true only after injection has finished, and outside code cannot reset it.
     */
    override var initialized: Boolean = false
        private set

    private var iotComponent: IotComponent? = null

    override fun configure(iotConfig: IotConfig): IotService {
        val iotComponent = DaggerIotComponent.builder()
            .configurationModule(ConfigurationModule(iotConfig))
            .debugModule(DebugModule(debugger))
            .build()
        // Injection runs before initialized is set, so no guarded call can reach an unset service.
        // Calling configure again builds a new component and replaces every injected service.
        iotComponent.inject(this@IotManager)
        this.iotComponent = iotComponent
        initialized = true
        return this
    }

    /**
     * Should be used only in tests !!
     *
     * @param component dependency injection
     */
    internal fun configureForTesting(component: IotComponent) {
        // Uses the given component as is, in the same order as configure, so the injected services
        // can be supplied from outside.
        component.inject(this@IotManager)
        this.iotComponent = component
        initialized = true
    }

    override fun updateAuthentication(
        accessToken: String,
        idToken: String,
        accountId: String
    ) {
        Timber.v("Updating IoT authentication")
        assertInitialized()

        authenticationStore.update(accessToken, idToken, accountId)
    }

    override fun connect(appliance: IotAppliance) {
        Timber.v("Connect %s", appliance.assetId)
        assertInitialized()
        // If the platform connection cannot be made, the appliance is not connected and the error
        // is reported only through platformStatusService.
        if (initConnectionToPlatform()) {
            applianceService.connect(appliance)
        }
    }

    override fun isConnected(appliance: IotAppliance): Boolean {
        Timber.v("Is %s connected to the IoT SDK?", appliance.assetId)
        assertInitialized()
        // Asking for the status can itself trigger AWS login and an MQTT connect. If that fails,
        // the answer is false.
        return if (initConnectionToPlatform()) {
            applianceService.isConnected(appliance)
        } else {
            false
        }
    }

    override fun disconnect(appliance: IotAppliance) {
        assertInitialized()
        // Never opens a connection. When MQTT is not logged in, nothing is unregistered.
        if (mqttWrapper.isLoggedIn) {
            applianceService.unregisterAppliance(appliance)

            // Once the last appliance has been removed from applianceHolderStore, disconnectAll
            // clears every service and the transports.
            if (applianceHolderStore.isEmpty()) {
                Timber.d("No more protocols, disconnecting from IoT platform...")
                disconnectAll()
            }
        }
    }

    override fun registerApplianceProtocol(appliance: IotAppliance, protocol: IotProtocol) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            applianceService.register(appliance, protocol)
        }
    }

    override fun unregisterApplianceProtocol(appliance: IotAppliance, protocol: IotProtocol) {
        assertInitialized()
        // Unregistering needs no live connection, so initConnectionToPlatform is not called.
        applianceService.unregisterProtocol(appliance, protocol)
    }

    override fun disconnectAll() {
        assertInitialized()

        // Services are cleared first, then AWS and MQTT, each only if currently logged in. A
        // second call therefore skips the transport clears.
        applianceService.clear()
        shadowService.clear()
        if (awsWrapper.isLoggedIn) {
            awsWrapper.clear()
        }
        if (mqttWrapper.isLoggedIn) {
            mqttWrapper.clear()
        }
    }

    override fun registerPlatformStatus(
        callback: IotService.PlatformStatusCallback
    ) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            platformStatusService.register(callback)
        }
    }

    override fun unregisterPlatformStatus(callback: IotService.PlatformStatusCallback) {
        assertInitialized()
        platformStatusService.unregister(callback)
    }

    override fun subscribeToTopicFromAppliance(appliance: IotAppliance, topic: String) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            applianceService.subscribe(appliance, topic)
        }
    }

    override fun unsubscribeFromTopicFromAppliance(appliance: IotAppliance, topic: String) {
        assertInitialized()
        applianceService.unsubscribe(appliance, topic)
    }

    override fun subscribeToTopic(
        topic: String,
        callback: (String, ByteArray) -> Unit
    ) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            // Raw topic subscriptions always use QOS1; the callback receives the topic and payload
            // bytes.
            mqttWrapper.subscribe(topic, AWSIotMqttQos.QOS1, callback)
        }
    }

    override fun unsubscribeFromTopic(topic: String) {
        assertInitialized()
        mqttWrapper.unsubscribe(topic)
    }

    override fun send(
        topic: String,
        message: String,
        qos: AWSIotMqttQos,
        callback: (kotlin.Result<Unit>) -> Unit
    ) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            // If connecting fails, the callback gets a generic IllegalStateException; the original
            // exception goes only to platformStatusService.onError.
            mqttWrapper.publishString(topic, message, qos, callback)
        } else {
         sendGenericFailure(callback)
        }
    }

    override fun send(
        topic: String,
        message: ByteArray,
        qos: AWSIotMqttQos,
        callback: (kotlin.Result<Unit>) -> Unit
    ) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            mqttWrapper.publishData(topic, message, qos, callback)
        } else {
            sendGenericFailure(callback)
        }
    }

    override fun updateShadow(
        appliance: IotAppliance,
        shadow: String,
        callback: (kotlin.Result<Unit>) -> Unit
    ) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            shadowService.updateShadow(appliance, shadow, AWSIotMqttQos.QOS1, callback)
        } else {
            sendGenericFailure(callback)
        }
    }

    /**
     * Gives callers a failed Result so they are not left waiting when no message can be sent.
     */
    private fun sendGenericFailure(callback: (kotlin.Result<Unit>) -> Unit) {
        callback(
            kotlin.Result.failure(
                IllegalStateException("Something wrong happened while trying to send a message")
            )
        )
    }

    override fun acceptFirmwareUpdate(appliance: IotAppliance, firmware: IotGenericShadow.Firmware) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            // The version passed to the shadow comes from the firmware object, not from the
            // appliance.
            val version = firmware.accept()
            shadowService.acceptFirmwareUpdate(appliance, version, AWSIotMqttQos.QOS1)
        }
    }

    override fun refuseFirmwareUpdate(appliance: IotAppliance, firmware: IotGenericShadow.Firmware) {
        assertInitialized()
        if (initConnectionToPlatform()) {
            // The version here comes from refuse() and is sent through the same
            // shadowService.acceptFirmwareUpdate call as the accept path.
            val version = firmware.refuse()
            shadowService.acceptFirmwareUpdate(appliance, version, AWSIotMqttQos.QOS1)
        }
    }

    /**
     * Read straight from pairingService on each access, without the initialized check.
     */
    override val pairingUrls: IotPairingUrls
        get() = pairingService.getPairingUrls()

    @Throws(IOException::class)
    override fun processAfterPairingSuccess(
        thingType: String,
        onResult: (Result<PairingFailedResponse, PairingSuccessResponse>) -> Unit
    ) {
        assertInitialized()

        // If the platform connection fails, onResult is not invoked at all; the failure is
        // reported only through platformStatusService.onError.
        if (initConnectionToPlatform()) {
            // Attach policies of the paired appliance
            val result = attachPolicies(thingType)
            if (result is Result.Success) {
                Timber.d("Policies attached")
                // On success, the wait for the paired appliance is handed to pairingService, which
                // receives onResult and subscribes at QOS1.
                pairingService.waitForPairedAppliance(
                    thingType,
                    onResult,
                    AWSIotMqttQos.QOS1
                )
            } else if (result is Result.Fail) {
                // Log the error
                Timber.e(
                    "Failed to attach policies, caused by: (%d) %s",
                    result.value.httpStatusCode,
                    result.value.message
                )
                // The policy error is turned into a PairingFailedResponse that keeps its message
                // and HTTP status code. For example, a 403 with message "denied" reaches onResult
                // as PairingFailedResponse("denied", 403).
                onResult(
                    Result.Fail(
                        PairingFailedResponse(
                            result.value.message,
                            result.value.httpStatusCode
                        )
                    )
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun attachPolicies(thingType: String): Result<PoliciesErrorResponse, PoliciesResponse> {
        // Runs synchronously, without the initialized check or a platform connection, and may
        // throw IOException.
        return pairingService.attachPolicies(thingType)
    }

    @Throws(IOException::class)
    override fun unpairAppliance(
        thingType: String,
        assetId: String
    ): Result<UnpairingErrorResponse, Unit> {
        // Returns the unpairing result directly; there is no connection setup, and IOException
        // propagates to the caller.
        return unpairingService.unpair(thingType, assetId)
    }

    private fun assertInitialized() {
        // Protects the lateinit services guarded by this check from being used before configure
        // has run.
        if (!initialized) {
            throw IllegalStateException("Not yet initialized!")
        }
    }

    /**
     * AWS login runs before the MQTT connect, and each step is skipped when already logged in, so
     * repeated calls cost little once connected. Any Exception from either step is wrapped in
     * IotConnectionRefused, reported, and turned into false.
     */
    internal fun initConnectionToPlatform(): Boolean {
        return try {
            // Log in to AWS
            if (!awsWrapper.isLoggedIn) {
                awsWrapper.login()
            }

            // Connect over MQTT
            if (!mqttWrapper.isLoggedIn) {
                // The MQTT connection gets the platform status service's connection listener, so
                // registered status callbacks receive connection changes.
                mqttWrapper.connect(
                    platformStatusService.connectionListener
                )
            }
            true
        } catch (exception: Exception) {
            platformStatusService.onError(IotConnectionRefused(exception))
            false
        }
    }
}
