/*
 * Keeps one mutable holder per appliance, keyed by assetId. Each holder records the registered
 * protocols, subscribed topics, a connection flag, the last parsed and raw shadow, and a
 * dispatcher. Every accessor goes through getOrCreate, so even read-only queries such as
 * isConnected or lastShadow create an empty holder for an appliance not seen before.
 */
package com.zensavo.modiot.internal.services

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.IotProtocol
import com.zensavo.modiot.internal.di.IotSdkScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@IotSdkScope
class ApplianceHolderStore @Inject constructor() {

    /**
     * Keyed by assetId, so two IotAppliance objects with the same assetId share one holder.
     */
    private val holders = ConcurrentHashMap<String, ApplianceHolder>()

    /* *** PUBLIC HOLDER *** */

    fun protocols(appliance: IotAppliance) = getOrCreate(appliance).protocols.toSet()

    fun register(appliance: IotAppliance, protocol: IotProtocol) {
        getOrCreate(appliance).addProtocol(protocol)
    }

    fun unregister(appliance: IotAppliance, protocol: IotProtocol) {
        getOrCreate(appliance).removeProtocol(protocol)
    }

    fun connect(appliance: IotAppliance) {
        getOrCreate(appliance).connected = true
    }

    /**
     * Clears the topics and both shadows and marks the holder disconnected. It leaves the holder
     * and its protocols in the map, so registered protocols remain after a later connect.
     */
    fun disconnect(appliance: IotAppliance) {
        getOrCreate(appliance).apply {
            registeredTopics.clear()
            connected = false
            lastShadow = null
            lastShadowRaw = null
        }
    }

    /* *** REGISTERED TOPICS *** */

    fun registeredTopics(appliance: IotAppliance) =
        getOrCreate(appliance).registeredTopics.toList()

    fun subscribed(appliance: IotAppliance, topic: String) {
        getOrCreate(appliance).registeredTopics.add(topic)
    }

    fun unsubscribed(appliance: IotAppliance, topic: String) {
        getOrCreate(appliance).registeredTopics.remove(topic)
    }


    /* *** SHADOW *** */

    fun recordShadow(appliance: IotAppliance, newShadow: IotGenericShadow, json: JsonElement) {
        getOrCreate(appliance).apply {
            lastShadow = newShadow
            lastShadowRaw = json
        }
    }

    fun lastShadow(appliance: IotAppliance) = getOrCreate(appliance).lastShadow

    fun lastShadowRaw(appliance: IotAppliance) = getOrCreate(appliance).lastShadowRaw


    /**
     * Compares only the reported connected status. With no recorded shadow the left side is null,
     * so the result is true unless the new value is also null.
     */
    fun shadowStatusHasChanged(appliance: IotAppliance, newShadow: IotGenericShadow) =
        getOrCreate(appliance).lastShadow?.state?.reported?.status?.connected != newShadow.state.reported.status.connected

    /* *** UTILITY *** */

    fun dispatcher(appliance: IotAppliance) = getOrCreate(appliance).dispatcher

    /**
     * Drops every holder, including its protocols and dispatcher, unlike disconnect, which keeps
     * them.
     */
    fun clear() {
        holders.clear()
    }

    /**
     * True when no holder is connected, even if disconnected holders remain. For example, two
     * holders that are both disconnected give true.
     */
    fun isEmpty() = holders.none { it.value.connected }

    fun isConnected(appliance: IotAppliance) = getOrCreate(appliance).connected


    /* *** PRIVATE *** */

    private fun getOrCreate(appliance: IotAppliance): ApplianceHolder {
        val assetId = appliance.assetId
        var handler = holders[assetId]
        if (handler == null) {
            handler = ApplianceHolder(appliance)
            // putIfAbsent keeps whichever holder was inserted first, so concurrent callers for one
            // assetId end up sharing a single instance. The read above skips this step when a
            // holder already exists.
            val existing = holders.putIfAbsent(assetId, handler)
            if (existing != null) handler = existing
        }

        return handler
    }
}
