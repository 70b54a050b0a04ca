/*
 * Keeps per-appliance IoT state: a connection flag, the latest shadow with its raw JSON, the
 * registered topics and the attached listeners. A lazily built dispatcher forwards each callback
 * to every listener in registration order. Equality and hashing use only the appliance's assetId.
 * As a result, holders with the same assetId count as equal in sets and maps whatever their
 * mutable state.
 */
package com.zensavo.modiot.internal.services

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.IotProtocol
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.error.IotError
import java.util.concurrent.CopyOnWriteArrayList

internal data class ApplianceHolder(val appliance: IotAppliance) {

    var connected = false

    var lastShadow: IotGenericShadow? = null

    var lastShadowRaw: JsonElement? = null

    /**
     * Copy-on-write, so listeners can be added or removed, even from inside a callback, while the
     * dispatcher iterates.
     */
    val protocols = CopyOnWriteArrayList<IotProtocol>()

    val registeredTopics = mutableSetOf<String>()

    val dispatcher by lazy {
        object : IotProtocol {
            override fun onError(error: IotError) = processOnProtocols { it.onError(error) }

            override fun onStatusChanged(applianceStatus: IotApplianceStatus) =
                processOnProtocols { it.onStatusChanged(applianceStatus) }

            override fun onMessage(topic: String, message: ByteArray) =
                processOnProtocols { it.onMessage(topic, message) }

            override fun onShadowUpdate(shadow: IotGenericShadow, json: JsonElement) =
                processOnProtocols { it.onShadowUpdate(shadow, json) }

            override fun onFirmwareAvailable(firmwareUpdate: IotFirmwareUpdate) =
                processOnProtocols { it.onFirmwareAvailable(firmwareUpdate) }

            private fun processOnProtocols(action: (IotProtocol) -> Unit) {
                // The iterator walks the snapshot taken when it is created. A listener added or
                // removed during dispatch only affects the next event.
                with(protocols.listIterator()) {
                    while (hasNext()) {
                        action.invoke(next())
                    }
                }
            }
        }
    }

    fun addProtocol(iotProtocol: IotProtocol) {
        protocols.add(iotProtocol)
    }

    fun removeProtocol(iotProtocol: IotProtocol) {
        protocols.remove(iotProtocol)
    }

    /**
     * Replaces the data-class equality, which would compare the whole appliance object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApplianceHolder

        if (appliance.assetId != other.appliance.assetId) return false

        return true
    }

    override fun hashCode(): Int {
        return appliance.assetId.hashCode()
    }
}
