/*
 * Builds a tracking Event from a ClientEvent by combining fixed values, the module config, device
 * details and values stored in DataTrackingPrefHelper. buildEvent calls the other builders in
 * turn. The context comes from the config and the device, the flags and user come from
 * preferences, the params are mapped from the client event, and the sender list depends on debug
 * mode. moduleConfig is read through DataTrackingApi on each access, so every event reflects the
 * config as it is at build time.
 */
package com.zensavo.moddatatracking.api.data

import android.content.Context
import android.os.Build
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.DataTrackingModuleConfig
import com.zensavo.moddatatracking.api.R
import com.zensavo.moddatatracking.api.data.beans.Event
import com.zensavo.moddatatracking.api.data.beans.EventContext
import com.zensavo.moddatatracking.api.data.beans.EventFlags
import com.zensavo.moddatatracking.api.data.beans.EventSender
import com.zensavo.moddatatracking.api.data.beans.EventUser
import com.zensavo.moddatatracking.api.data.mapper.toEventParams
import com.zensavo.moddatatracking.api.data.sender.Sender
import com.zensavo.moddatatracking.api.events.ClientEvent
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import com.zensavo.moddatatracking.api.utils.DevicesUtils
import com.zensavo.moddatatracking.api.utils.EventContextUtils
import com.zensavo.moddatatracking.api.utils.EventUserUtils
import java.util.Date
import java.util.Locale
import java.util.UUID

class EventProvider(private val dataTrackingApi: DataTrackingApi,
                    private val prefHelper: DataTrackingPrefHelper) {

    /**
     * This getter has no backing field, so a config replaced on dataTrackingApi is used by the
     * next event that is built.
     */
    private val moduleConfig: DataTrackingModuleConfig
        get() = dataTrackingApi.moduleConfig

    fun buildEvent(context: Context, masterEvent: ClientEvent): Event {
        // Each call generates a new random UUID and stamps the current time, so building the same
        // ClientEvent twice gives two events with different ids.
        return Event(
                id = UUID.randomUUID().toString(),
                type = masterEvent.type,
                time = EventContextUtils.getFormattedDate(Date()),
                sdkVersion = "25.1.0",
                ssid = moduleConfig.ssid,
                context = buildEventContext(context),
                flags = buildEventFlags(),
                user = buildEventUser(),
                params = masterEvent.paramValues.toEventParams(),
                senders = buildEventSenders()
        )
    }

    fun buildEventContext(context: Context): EventContext {
        return EventContext(
                appVersion = moduleConfig.applicationVersion,
                deviceLocale = moduleConfig.deviceLocale,
                appLanguage = moduleConfig.appLanguage,
                market = moduleConfig.appMarket.lowercase(Locale.getDefault()),
                brand = DevicesUtils.getDeviceName(),
                os = Build.VERSION.SDK_INT.toString(),
                platform = context.getString(R.string.platform_value),
                deviceType = EventContextUtils.getDeviceType(context),
                subCategories = appliancesSelected,
                schemaVersion = moduleConfig.schemaVersion
        )
    }

    fun buildEventFlags(): EventFlags {
        // The three preference values are passed by position in this order: audience, custom,
        // advertising.
        return EventFlags(prefHelper.getUserFlagAudience(), prefHelper.getUserFlagCustom(), prefHelper.getUserFlagAdvertising())
    }

    fun buildEventUser(): EventUser {
        // A stored anonymous id is reused; only when none is stored is a new one built through
        // EventUserUtils, which is given prefHelper.
        val anonymousId = prefHelper.getAnonymousId() ?: EventUserUtils.buildNewAnonymousId(prefHelper)
        return EventUser(
                seId = if (prefHelper.getUserId().isNullOrBlank()) "" else prefHelper.getUserId() ?: "",
                anonymousId = anonymousId,
                segId = if (prefHelper.getRcuId().isNullOrBlank()) "" else prefHelper.getRcuId() ?: ""
        )
    }

    private val appliancesSelected: List<String>
        get() = prefHelper.getAppliancesList()

    private fun buildEventSenders(): List<EventSender> {
        // SEBANA is always the first sender. KIBANA is added only in debug mode, so the list holds
        // one or two entries.
        val eventSenderList = mutableListOf(EventSender(Sender.Type.SEBANA))
        if (moduleConfig.isDebugModeEnabled) {
            eventSenderList.add(EventSender(Sender.Type.KIBANA))
        }
        return eventSenderList
    }

}
