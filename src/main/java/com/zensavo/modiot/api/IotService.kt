package com.zensavo.modiot.api

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.entity.IotPairingUrls
import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.internal.entity.PairingFailedResponse
import com.zensavo.modiot.internal.entity.PairingSuccessResponse
import com.zensavo.modiot.internal.entity.PoliciesErrorResponse
import com.zensavo.modiot.internal.entity.PoliciesResponse
import com.zensavo.modiot.internal.entity.UnpairingErrorResponse
import com.zensavo.modiot.util.Result
import java.io.IOException

/**
 * Result types returned by the synchronous calls put the error type first and the success type
 * second, as in Result<PoliciesErrorResponse, PoliciesResponse>. The asynchronous callbacks use
 * kotlin.Result instead. attachPolicies, processAfterPairingSuccess and unpairAppliance can also
 * throw IOException besides returning an error result, so callers must handle both. configure
 * returns an IotService so setup can be chained. Both send overloads default to QOS0, which in
 * MQTT means at-most-once delivery with no broker acknowledgement; pass QOS1 when at-least-once
 * delivery is needed.
 */
interface IotService {

    /**
     * Returns true if the service is well initialized, false otherwise.
     */
    val initialized: Boolean

    /**
     * Get Pairing urls.
     */
    val pairingUrls: IotPairingUrls

    /**
     * Configure the IoT service.
     */
    fun configure(iotConfig: IotConfig): IotService

    /**
     * Use SDK to make call to AWS. It makes login, check refresh token validity, attach policies to user.
     * Must be called at the end of a user authentication/creation.
     * @throws java.io.IOException
     */
    @Throws(IOException::class)
    fun attachPolicies(thingType: String): Result<PoliciesErrorResponse, PoliciesResponse>

    /**
     * Should be called after a successful pairing of an appliance, to initialize the IoT connection for the appliance.
     * @throws java.io.IOException
     */
    @Throws(IOException::class)
    fun processAfterPairingSuccess(thingType: String, onResult: (Result<PairingFailedResponse, PairingSuccessResponse>) -> Unit)

    /**
     * Call this method from a message, to unpair the connected appliance.
     *
     * @param assetId Represents the identifier of a device (appliance, cloudbox...),
     * in the case of unpairing may be deviceId.
     * @throws IOException
     */
    @Throws(IOException::class)
    fun unpairAppliance(thingType: String, assetId: String): Result<UnpairingErrorResponse, Unit>

    // [ SDK ] ---------------------------------

    /**
     * Register a callback to know the IoT platform status.
     */
    fun registerPlatformStatus(callback: PlatformStatusCallback)

    /**
     * Remove the callback registered with [registerPlatformStatus].
     */
    fun unregisterPlatformStatus(callback: PlatformStatusCallback)

    /**
     * Register a callback to react to an appliance behavior / protocol.
     */
    fun registerApplianceProtocol(appliance: IotAppliance, protocol: IotProtocol)

    /**
     * Remove the callback registered with [registerApplianceProtocol].
     */
    fun unregisterApplianceProtocol(appliance: IotAppliance, protocol: IotProtocol)

    /**
     * Update the appliance shadow with the given [shadow].
     */
    fun updateShadow(appliance: IotAppliance, shadow: String, callback: (kotlin.Result<Unit>) -> Unit)

    /**
     * Notifies the chain that you have accepted a firmware update.
     */
    fun acceptFirmwareUpdate(appliance: IotAppliance, firmware: IotGenericShadow.Firmware)

    /**
     * Notifies the chain that you have decline a firmware update.
     */
    fun refuseFirmwareUpdate(appliance: IotAppliance, firmware: IotGenericShadow.Firmware)

    /**
     * Connect a new appliance.
     */
    fun connect(appliance: IotAppliance)

    /**
     * Check if an appliance is currently connected.
     * @return true if the appliance is connected
     */
    fun isConnected(appliance: IotAppliance): Boolean

    /**
     * Disconnect this appliance
     */
    fun disconnect(appliance: IotAppliance)

    /**
     * Disconnect all registered appliances
     */
    fun disconnectAll()

    /**
     * Register for this appliance the topic which contains the protocol
     *
     * @param appliance The appliance...
     * @param topic An **non encoded** topic...
     */
    fun subscribeToTopicFromAppliance(appliance: IotAppliance, topic: String)

    /**
     * Unregister from this appliance the topic which contains the protocol
     *
     * @param appliance The appliance...
     * @param topic An **non encoded** topic...
     */
    fun unsubscribeFromTopicFromAppliance(appliance: IotAppliance, topic: String)

    /**
     * Add a new [callback] that will be called when the IoT platform receive a new message on the [topic].
     */
    fun subscribeToTopic(topic: String, callback: (topic: String, data: ByteArray) -> Unit)

    /**
     * Remove the topics added with [subscribeToTopic].
     */
    fun unsubscribeFromTopic(topic: String)

    /**
     * Update the authentication when the user login.
     */
    fun updateAuthentication(accessToken: String, idToken: String, accountId: String)

    /**
     * Send a message through the iot platform. The [callback] specify if the message has been send.
     */
    fun send(topic: String, message: String, qos: AWSIotMqttQos = AWSIotMqttQos.QOS0, callback: (kotlin.Result<Unit>) -> Unit)

    /**
     * Send a message through the iot platform. The [callback] specify if the message has been send.
     */
    fun send(topic: String, message: ByteArray, qos: AWSIotMqttQos = AWSIotMqttQos.QOS0, callback: (kotlin.Result<Unit>) -> Unit)

    /**
     * Only onError must be implemented. onStatusChanged has an empty default, so an implementation
     * that does not override it silently ignores platform status changes.
     */
    interface PlatformStatusCallback {

        /**
         * Method called when the IoT global status change.
         */
        fun onStatusChanged(status: IotSdkStatus) {}

        /**
         * Method called when an IoT platform error occurs.
         */
        fun onError(error: IotError)
    }
}
