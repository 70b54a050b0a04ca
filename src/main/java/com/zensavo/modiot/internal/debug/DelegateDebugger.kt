/*
 * Forwards each debugger callback to an optional delegate and keeps the delegate's failures away
 * from the SDK. Every override calls the matching delegate method inside protect. If the delegate
 * is null, the call does nothing. If the delegate throws an Exception, it is logged, not passed
 * back to the caller.
 */
package com.zensavo.modiot.internal.debug

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotShadowDocument
import com.zensavo.modiot.api.debug.Debugger
import timber.log.Timber

/**
 * Because the delegate may be null, callers can always hold a debugger and never need to check for
 * null.
 */
internal class DelegateDebugger(private val delegate: Debugger?) : Debugger {
    override fun onLogin() = protect { delegate?.onLogin() }

    override fun onShadowRegister(appliance: IotAppliance) = protect { delegate?.onShadowRegister(appliance) }

    override fun onShadowUnregister(appliance: IotAppliance) = protect { delegate?.onShadowUnregister(appliance) }

    /**
     * previousRetry is passed on unchanged, and nothing here reads it.
     */
    override fun onRequestShadow(appliance: IotAppliance, previousRetry: Any?) = protect { delegate?.onRequestShadow(appliance, previousRetry)}

    override fun onUpdateShadow(appliance: IotAppliance, shadow: String) = protect { delegate?.onUpdateShadow(appliance, shadow) }

    override fun onGetShadowAccepted(appliance: IotAppliance, shadow: IotGenericShadow, shadowJson: JsonElement) = protect { delegate?.onGetShadowAccepted(appliance, shadow, shadowJson) }

    override fun onShadowDocument(appliance: IotAppliance, document: IotShadowDocument, documentJson: JsonElement) = protect { delegate?.onShadowDocument(appliance, document, documentJson) }

    override fun onMqttConnectionStart() = protect { delegate?.onMqttConnectionStart() }

    override fun onMqttConnectionDone(info: String) = protect { delegate?.onMqttConnectionDone(info) }

    override fun onPublish(topic: String) = protect { delegate?.onPublish(topic) }

    override fun onSubscribeToTopic(topic: String) = protect { delegate?.onSubscribeToTopic(topic) }

    override fun onConnectToAppliance(appliance: IotAppliance) = protect { delegate?.onConnectToAppliance(appliance) }

    override fun onApplianceSubscribeToTopic(appliance: IotAppliance, topic: String, alreadySubscribed: Boolean) = protect { delegate?.onApplianceSubscribeToTopic(appliance, topic, alreadySubscribed) }

    override fun onApplianceUnsubscribeFromTopic(appliance: IotAppliance, topic: String) = protect { delegate?.onApplianceUnsubscribeFromTopic(appliance, topic) }


    /**
     * block returns Any? so every safe-call lambda fits, whatever the delegate method returns.
     * Only Exception is caught, so Errors still propagate.
     */
    private inline fun protect(block: () -> Any?) {
        try {
            block()
        } catch (ex: Exception) {
            Timber.e(ex, "An error occurred in the IoT Debugger!")
        }
    }
}
