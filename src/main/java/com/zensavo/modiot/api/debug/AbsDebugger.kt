/*
 * Gives each debugging hook here an empty default, covering login, MQTT connection, publishing,
 * topic subscriptions and per-appliance shadow work, so a call to a hook that is not overridden
 * does nothing.
 */
package com.zensavo.modiot.api.debug

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotShadowDocument

/**
 * This class implements all methods from [Debugger] with empty bodies,
 * so subclasses only override the ones they need.
 */
abstract class AbsDebugger : Debugger {

    override fun onLogin() {}

    override fun onMqttConnectionStart() {}

    override fun onMqttConnectionDone(info: String) {}

    override fun onPublish(topic: String) {}

    override fun onSubscribeToTopic(topic: String) {}

    override fun onShadowRegister(appliance: IotAppliance) {}

    override fun onShadowUnregister(appliance: IotAppliance) {}

    /**
     * previousRetry is an untyped Any? that may be null, so overrides must accept null.
     */
    override fun onRequestShadow(appliance: IotAppliance, previousRetry: Any?) {}

    override fun onUpdateShadow(appliance: IotAppliance, shadow: String) {}

    override fun onApplianceSubscribeToTopic(appliance: IotAppliance, topic: String, alreadySubscribed: Boolean) {}

    override fun onApplianceUnsubscribeFromTopic(appliance: IotAppliance, topic: String) {}

    override fun onConnectToAppliance(appliance: IotAppliance) {}

    /**
     * Receives both the parsed shadow and its raw JSON, and the default discards both.
     */
    override fun onGetShadowAccepted(appliance: IotAppliance, shadow: IotGenericShadow, shadowJson: JsonElement) {}

    /**
     * As above, a shadow document arrives both as a parsed object and as a raw JsonElement.
     */
    override fun onShadowDocument(appliance: IotAppliance, document: IotShadowDocument, documentJson: JsonElement) {}
}
