package com.zensavo.modiot.api.debug

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotShadowDocument

/**
 * Hooks called by the SDK at each step of its life-cycle (login, MQTT connection, shadows, topics).
 * Extend [AbsDebugger] to override only the needed ones.
 */
interface Debugger {

    fun onLogin()

    fun onMqttConnectionStart()

    fun onMqttConnectionDone(info: String)

    fun onPublish(topic: String)

    fun onSubscribeToTopic(topic: String)

    fun onShadowRegister(appliance: IotAppliance)

    fun onShadowUnregister(appliance: IotAppliance)

    fun onRequestShadow(appliance: IotAppliance, previousRetry: Any?)

    fun onUpdateShadow(appliance: IotAppliance, shadow: String)

    fun onApplianceSubscribeToTopic(appliance: IotAppliance, topic: String, alreadySubscribed: Boolean)

    fun onApplianceUnsubscribeFromTopic(appliance: IotAppliance, topic: String)

    fun onConnectToAppliance(appliance: IotAppliance)

    fun onGetShadowAccepted(appliance: IotAppliance, shadow: IotGenericShadow, shadowJson: JsonElement)

    fun onShadowDocument(appliance: IotAppliance, document: IotShadowDocument, documentJson: JsonElement)
}
