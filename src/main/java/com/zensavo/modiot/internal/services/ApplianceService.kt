/*
 * Drives an appliance's MQTT lifecycle on top of ApplianceHolderStore, using QoS 0 throughout.
 * connect subscribes the appliance's topics and shadow through the holder's dispatcher, and
 * unregisterAppliance undoes this and notifies the protocols. A protocol registered later is
 * replayed the last recorded shadow before a fresh shadow is requested. Shadow updates pass
 * through onShadowUpdate, which reports status changes, updates localization, records the shadow
 * and forwards it.
 */
package com.zensavo.modiot.internal.services

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.IotProtocol
import com.zensavo.modiot.api.debug.Debugger
import com.zensavo.modiot.api.entity.ApplianceUnregistered
import com.zensavo.modiot.internal.di.IotSdkScope
import com.zensavo.modiot.internal.mqtt.MqttWrapper
import javax.inject.Inject

@IotSdkScope
internal class ApplianceService @Inject constructor(
    private val mqttWrapper: MqttWrapper,
    private val shadowService: ShadowService,
    private val applianceHolderStore: ApplianceHolderStore,
    private val shadowLocalizationService: ShadowLocalizationService,
    private val debugger: Debugger
) {

    fun connect(appliance: IotAppliance) {
        debugger.onConnectToAppliance(appliance)
        // The holder's dispatcher serves as the message, shadow, firmware and request handler, so
        // a single object receives every event for the appliance.
        applianceHolderStore.dispatcher(appliance).also { dispatcher ->
            appliance.topics.forEach { topic ->
                mqttWrapper.subscribe(topic, AWSIotMqttQos.QOS0, dispatcher::onMessage)
                // Recorded in the holder so that subscribe skips this topic and
                // unregisterAppliance unsubscribes it.
                applianceHolderStore.subscribed(appliance, topic)
            }

            shadowService.register(
                appliance,
                AWSIotMqttQos.QOS0,
                onShadowUpdate(appliance, dispatcher),
                dispatcher::onFirmwareAvailable
            )

            // The request follows the shadow registration. The holder is marked connected only
            // after every subscription and the request have been issued.
            shadowService.requestShadow(appliance, dispatcher, AWSIotMqttQos.QOS0)

            applianceHolderStore.connect(appliance)
        }
    }

    fun register(appliance: IotAppliance, protocol: IotProtocol) {
        applianceHolderStore.register(appliance, protocol)
        val lastShadow = applianceHolderStore.lastShadow(appliance)
        val shadowRaw = applianceHolderStore.lastShadowRaw(appliance)

        // The status is sent even when no shadow has been recorded yet, in which case lastShadow
        // is null.
        protocol.onStatusChanged(lastShadow.toStatus())
        // Replay needs both the parsed and raw shadow. A new protocol gets the cached shadow and
        // its firmware check before the fresh request below.
        if (shadowRaw != null && lastShadow != null) {
            protocol.onShadowUpdate(lastShadow, shadowRaw)
            lastShadow.onNewVersion(protocol::onFirmwareAvailable)
        }

        // A fresh shadow is requested even when a cached one was just replayed.
        shadowService.requestShadow(
            appliance,
            applianceHolderStore.dispatcher(appliance),
            AWSIotMqttQos.QOS0
        )
    }

    fun unregisterProtocol(appliance: IotAppliance, protocol: IotProtocol) {
        applianceHolderStore.unregister(appliance, protocol)
    }

    /**
     * Tears down in order: the appliance's fixed topics, then the shadow subscription, then an
     * ApplianceUnregistered status to each protocol, then every topic recorded in the holder. Only
     * then is the holder reset.
     */
    fun unregisterAppliance(appliance: IotAppliance) {
        appliance.topics.forEach { topic ->
            mqttWrapper.unsubscribe(topic)
        }

        shadowService.unregister(appliance)

        // protocols returns a new set, so a protocol that unregisters inside this callback does
        // not disturb the iteration.
        applianceHolderStore.protocols(appliance).forEach { it.onStatusChanged(ApplianceUnregistered) }

        applianceHolderStore.registeredTopics(appliance).forEach {
            mqttWrapper.unsubscribe(it)
        }
        applianceHolderStore.disconnect(appliance)
    }

    fun subscribe(appliance: IotAppliance, topic: String) {
        // Checking the holder first means a repeated subscribe neither resubscribes nor adds the
        // topic twice. The debugger is told whether a new subscription happens.
        val alreadySubscribed = applianceHolderStore.registeredTopics(appliance).contains(topic)
        debugger.onApplianceSubscribeToTopic(appliance, topic, !alreadySubscribed)
        if (!alreadySubscribed) {
            val dispatcher = applianceHolderStore.dispatcher(appliance)
            mqttWrapper.subscribe(topic, AWSIotMqttQos.QOS0, dispatcher::onMessage)
            applianceHolderStore.subscribed(appliance, topic)
        }
    }

    fun unsubscribe(appliance: IotAppliance, topic: String) {
        debugger.onApplianceUnsubscribeFromTopic(appliance, topic)
        // Unsubscribes from MQTT even when the topic was never recorded.
        mqttWrapper.unsubscribe(topic)
        applianceHolderStore.unsubscribed(appliance, topic)
    }

    fun clear() {
        applianceHolderStore.clear()
    }

    fun isConnected(appliance: IotAppliance) = applianceHolderStore.isConnected(appliance)

    /**
     * Here the protocol argument is the dispatcher, and status is pushed only when the reported
     * connected value differs. The shadow is recorded before forwarding, so the change check
     * compares against the previous shadow, and a protocol registered during forwarding is
     * replayed the new one.
     */
    private fun onShadowUpdate(appliance: IotAppliance, protocol: IotProtocol): ((IotGenericShadow, JsonElement) -> Unit) = { newShadow, json ->
        if (applianceHolderStore.shadowStatusHasChanged(appliance, newShadow)) {
            protocol.onStatusChanged(newShadow.toStatus())
        }

        shadowLocalizationService.updateLocalizationInformationIfNeeded(appliance, newShadow)

        applianceHolderStore.recordShadow(appliance, newShadow, json)

        protocol.onShadowUpdate(newShadow, json)
    }
}
