package com.zensavo.modiot.internal.services

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotShadowDocument
import com.zensavo.modiot.api.IotProtocol
import com.zensavo.modiot.api.debug.Debugger
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.error.IotShadowRequestError
import com.zensavo.modiot.internal.mqtt.MqttWrapper
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles all stuff related to shadows with AWS
 */
internal class ShadowService @Inject constructor(
    private val mqttWrapper: MqttWrapper,
    private val gson: Gson,
    private val debugger: Debugger
) {
    /**
     * Pending shadow request retries, by appliance asset id
     */
    private val retryRequestShadow = ConcurrentHashMap<String, Retry>()

    /**
     * Register to get the appliance shadow through the MQTT protocol
     *
     * @param appliance The scanned appliance
     * @param qos The AWS IOT [AWSIotMqttQos] arg for the SDK to determine the number of [PUBLISH] (^_^)
     * @param onShadowUpdate Called with each received shadow and its JSON
     * @param onFirmwareAvailable Called when a next firmware is found in a received shadow
     */
    fun register(
        appliance: IotAppliance,
        qos: AWSIotMqttQos,
        onShadowUpdate:(shadow: IotGenericShadow, JsonElement) -> Unit,
        onFirmwareAvailable: (IotFirmwareUpdate) -> Unit
    ) {
        debugger.onShadowRegister(appliance)
        mqttWrapper.subscribe(
            topic = "\$aws/things/${appliance.thingName}/shadow/update/documents",
            qos = qos,
            callback = handleDocumentShadow(appliance, onShadowUpdate, onFirmwareAvailable)
        )
        mqttWrapper.subscribe(
            topic = "\$aws/things/${appliance.thingName}/shadow/get/accepted",
            qos = qos,
            callback = handleGetShadow(appliance, onShadowUpdate, onFirmwareAvailable)
        )
    }

    /**
     * Send the signal to the Iot SDK to unsubscribe all shadow topics
     *
     * @param appliance the related appliance to unregister
     */
    fun unregister(appliance: IotAppliance) {
        debugger.onShadowUnregister(appliance)
        // The retry is cancelled before its entry is removed, so a later requestShadow for this
        // appliance starts a new retry.
        retryRequestShadow[appliance.assetId]?.cancel()
        retryRequestShadow.remove(appliance.assetId)
        mqttWrapper.unsubscribe("\$aws/things/${appliance.thingName}/shadow/update/accepted")
        mqttWrapper.unsubscribe("\$aws/things/${appliance.thingName}/shadow/update/documents")
        mqttWrapper.unsubscribe("\$aws/things/${appliance.thingName}/shadow/get/accepted")
        mqttWrapper.unsubscribe("\$aws/things/${appliance.thingName}/shadow/update/delta")
    }

    /**
     * Request the last shadow, retrying until it arrives, unless a request is already pending for the appliance
     */
    fun requestShadow(appliance: IotAppliance, dispatcher: IotProtocol, qos: AWSIotMqttQos) {
        // Locking the map makes the null check and the insert in doRequestShadow one step, so two
        // concurrent callers cannot start two retries for the same asset.
        synchronized(retryRequestShadow) {
            debugger.onRequestShadow(appliance, retryRequestShadow[appliance.assetId])
            if (retryRequestShadow[appliance.assetId] == null) {
                doRequestShadow(appliance, qos, dispatcher)
            }
        }
    }

    private fun doRequestShadow(appliance: IotAppliance, qos: AWSIotMqttQos, dispatcher: IotProtocol) {
        // The map entry exists from the start of the first attempt, so requestShadow skips new
        // requests for this asset id until a get response or unpairing removes it. At most 5
        // attempts are allowed.
        retryRequestShadow[appliance.assetId] = Retry(max = 5) {
            try {
                Timber.v("Try to get shadow")
                mqttWrapper.publishString("\$aws/things/${appliance.thingName}/shadow/get", "", qos = qos)
            } catch (e: Exception) {
                // A publish failure is reported to the dispatcher instead of thrown, so one failed
                // attempt does not escape the retry block.
                dispatcher.onError(IotShadowRequestError(e))
            }
        }.start()
    }

    /**
     * Update the appliance shadow
     *
     * @param appliance the appliance to update its shadow
     * @param shadow A JSON string that contains the state desired from the mobile application
     * @param qos the desired data tramsfer quality "garanty"
     */
    fun updateShadow(appliance: IotAppliance, shadow: String, qos: AWSIotMqttQos, callback: (Result<Unit>) -> Unit) {
        Timber.v("Updating shadow")
        this.debugger.onUpdateShadow(appliance, shadow)
        // The shadow string is inserted raw, without escaping, so it must already be valid JSON.
        // For example {"localization":{...}} is sent as {"state" : {"desired":
        // {"localization":{...}}}}.
        mqttWrapper.publishString(
            topic = "\$aws/things/${appliance.thingName}/shadow/update",
            payload = """{"state" : {"desired": $shadow}}""",
            qos = qos,
            callback = callback
        )
    }

    /**
     * Sends the given firmware as the desired next firmware of the appliance shadow
     */
    fun acceptFirmwareUpdate(
        appliance: IotAppliance,
        firmware: IotGenericShadow.Firmware,
        qos: AWSIotMqttQos,
        callback: (Result<Unit>) -> Unit = { }
    ) {
        Timber.v("Accepting firmware: %s", firmware.validationAccepted)
        val shadowFirmware = gson.toJson(firmware)
        mqttWrapper.publishString(
            topic = "\$aws/things/${appliance.thingName}/shadow/update",
            payload = """{"state" : {"desired": {"nextFirmware": $shadowFirmware}}}""",
            qos = qos,
            callback = callback
        )
    }

    /**
     * Clear all internal subscription or references (to retry job, etc...)
     */
    fun clear() {
        // Every pending retry is cancelled before the map is emptied, so later requestShadow calls
        // are not skipped.
        retryRequestShadow.forEach { (_, retry) ->
            retry.cancel()
        }
        retryRequestShadow.clear()
    }

    /**
     * To handle shadow document received with the protocol MQTT
     *
     * @param appliance The appliance to manage its shadow
     * @param onShadowUpdate Called with the current shadow of the document and its JSON
     * @param onFirmwareAvailable Called when a next firmware is found in the current shadow
     *
     * @return the MQTT message handler
     */
    private fun handleDocumentShadow(
        appliance: IotAppliance,
        onShadowUpdate:(shadow: IotGenericShadow, JsonElement) -> Unit,
        onFirmwareAvailable: (IotFirmwareUpdate) -> Unit
    ): ((id: String, message: ByteArray) -> Unit) {
        return { _, message ->
            val (shadowDocument, json) = message.parseShadow<IotShadowDocument>()
            Timber.v("[Update] Shadow document parsed: %s", shadowDocument)
            debugger.onShadowDocument(appliance, shadowDocument, json)
            // Only the "current" part of the document is passed on, so the JSON matches
            // shadowDocument.current and not the previous state.
            val stateJson = json.asJsonObject.getAsJsonObject("current")
            onShadowUpdate(shadowDocument.current, stateJson)
            // Here the shadow is delivered before the firmware check; in handleGetShadow the order
            // is reversed.
            shadowDocument.current.onNewVersion(onFirmwareAvailable)
        }
    }

    /**
     * To handle shadow get request response. We don't use shadow version in this method since this is a new shadow
     *
     * @param appliance The appliance to manage its shadow
     * @param onShadowUpdate Called with the received shadow and its JSON
     * @param onFirmwareAvailable Called when a next firmware is found in the received shadow
     */
    private fun handleGetShadow(
        appliance: IotAppliance,
        onShadowUpdate:(shadow: IotGenericShadow, JsonElement) -> Unit,
        onFirmwareAvailable: (IotFirmwareUpdate) -> Unit
    ): ((id: String, message: ByteArray) -> Unit) {
        return { _, message ->
            retryRequestShadow[appliance.assetId]?.cancel()
            retryRequestShadow.remove(appliance.assetId)
            val (shadow, json) = message.parseShadow<IotGenericShadow>()
            Timber.v("[Get] Shadow parsed: %s", shadow)
            debugger.onGetShadowAccepted(appliance, shadow, json)
            shadow.onNewVersion(onFirmwareAvailable)
            onShadowUpdate(shadow, json)
        }
    }

    /**
     * Process the given MQTT `message` payload to an object of the given type `T`
     */
    private inline fun <reified T> ByteArray.parseShadow(): Pair<T, JsonElement> {
        // The payload is read as UTF-8 and parsed into a tree once. The same tree yields both the
        // typed object and the raw JSON, and reified T supplies the class Gson needs.
        val inputStreamReader = InputStreamReader(this.inputStream(), Charsets.UTF_8)
        val json = JsonParser().parse(inputStreamReader)
        return gson.fromJson(json, T::class.java) to json
    }
}

internal fun IotGenericShadow.onNewVersion(onFirmwareAvailable: (IotFirmwareUpdate) -> Unit) {
    val reportedFirmware = state.reported.firmware
    // A desired next firmware wins over the reported one. When neither exists, the callback is
    // never called.
    val nextFirmware = state.desired?.nextFirmware ?: state.reported.nextFirmware ?: return

    nextFirmware.priorityStrategy().handleNextFirmware(reportedFirmware, nextFirmware, onFirmwareAvailable)
}

/**
 * The match is exact and case-sensitive, so any other value, or null, falls back to
 * NoPriorityStrategy.
 */
private fun IotGenericShadow.Firmware.priorityStrategy(): FirmwareStrategy = when (priority) {
    "high" -> HighPriorityStrategy
    "medium" -> MediumPriorityStrategy
    "low" -> LowPriorityStrategy
    else -> NoPriorityStrategy
}
