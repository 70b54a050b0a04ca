/*
 * Converts events between the model sent to the analytics backend and the Realm objects kept on
 * the device, using one extension function per type pair. Event.toEventRealm builds the whole
 * stored object graph by calling the per-part converters, and EventRealm.toEvent walks back
 * through the same parts. Parameters are not mapped field by field. They are saved as a single
 * Gson JSON string and parsed back into a list of EventParam<Any>. Stored flags that are missing
 * read back as all false.
 */
package com.zensavo.moddatatracking.api.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavo.moddatatracking.api.data.beans.Event
import com.zensavo.moddatatracking.api.data.beans.EventContext
import com.zensavo.moddatatracking.api.data.beans.EventFlags
import com.zensavo.moddatatracking.api.data.beans.EventParam
import com.zensavo.moddatatracking.api.data.beans.EventSender
import com.zensavo.moddatatracking.api.data.beans.EventUser
import com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm

import io.realm.RealmList

/**
 * Senders are rebuilt inline from each stored sender's type and flag, and parameters are rebuilt
 * from the JSON string by toEventParams below.
 */
fun EventRealm.toEvent(): Event {
    return Event(
            eventId,
            eventType,
            eventDate,
            eventLibVersion,
            eventSsid,
            eventContext.toEventContext(),
            eventFlags.toEventFlags(),
            eventUser.toEventUser(),
            this.toEventParams(),
            eventSender.map { EventSender(it.senderType, it.flag) }
    )
}

fun EventFlags.toEventFlagRealm(): EventFlagRealm {
    return EventFlagRealm().apply {
        isFlagAdvertising = this@toEventFlagRealm.flagAdvertising
        isFlagAudience = this@toEventFlagRealm.flagAudience
        isFlagCustom = this@toEventFlagRealm.flagCustom
    }
}

fun EventContext.toEventContextRealm(): EventContextRealm {
    return EventContextRealm().apply {
        // The spread copies the appliance ids into a new RealmList that belongs to the Realm
        // object.
        applianceIdsList = RealmList(*this@toEventContextRealm.applianceIdsList.toTypedArray())
        appModel = this@toEventContextRealm.model
        appPlatform = this@toEventContextRealm.platform
        osVersion = this@toEventContextRealm.osVersion
        deviceType = this@toEventContextRealm.deviceType
        appVersion = this@toEventContextRealm.applicationVersion
        appLocale = this@toEventContextRealm.locale
        applicationLang = this@toEventContextRealm.applicationLang
        // The market value is stored in the field named applicationLangMarket.
        applicationLangMarket = this@toEventContextRealm.applicationMarket
        schemaVersion = this@toEventContextRealm.schemaVersion
    }
}

/**
 * Arguments are positional and must follow EventContext's constructor order, which differs from
 * the assignment order in toEventContextRealm.
 */
fun EventContextRealm.toEventContext(): EventContext = EventContext(
        appVersion,
        appLocale,
        applicationLang,
        applicationLangMarket,
        appModel,
        osVersion,
        appPlatform,
        deviceType,
        applianceIdsList,
        schemaVersion
)

fun EventUser.toEventUserRealm(): EventUserRealm = EventUserRealm().apply {
    anonymousId = this@toEventUserRealm.anonymousId
    userId = this@toEventUserRealm.userId
    rcuId = this@toEventUserRealm.rcuId
}

/**
 * Positional order puts userId first, then anonymousId, which is not the order of the assignments
 * in toEventUserRealm.
 */
fun EventUserRealm.toEventUser(): EventUser = EventUser(userId, anonymousId, rcuId)

/**
 * The receiver can be null, and then all three flags read back as false.
 */
fun EventFlagRealm?.toEventFlags(): EventFlags = EventFlags(
        this?.isFlagAudience ?: false,
        this?.isFlagCustom ?: false,
        this?.isFlagAdvertising ?: false
)

fun Event.toEventRealm(): EventRealm {
    // The event id goes to the constructor, and every other field is set afterwards.
    return EventRealm(eventId).apply {
        eventDate = this@toEventRealm.eventDate
        eventSender = RealmList(*this@toEventRealm.senders.map { it.toEventSenderRealm() }.toTypedArray())
        eventFlags = this@toEventRealm.flags.toEventFlagRealm()
        eventContext = this@toEventRealm.context.toEventContextRealm()
        eventUser = this@toEventRealm.user.toEventUserRealm()
        eventSsid = this@toEventRealm.ssid
        eventLibVersion = this@toEventRealm.libVersion
        // The whole parameter list becomes one JSON string, which EventRealm.toEventParams parses
        // back.
        eventParamsJsonFormat = Gson().toJson(this@toEventRealm.eventParams)
        eventType = this@toEventRealm.eventType
    }
}

fun EventSender.toEventSenderRealm(): EventSenderRealm = EventSenderRealm().apply {
    flag = this@toEventSenderRealm.isFlagOn
    senderType = this@toEventSenderRealm.senderType
}

/**
 * The anonymous TypeToken keeps the generic list type at runtime, so Gson builds EventParam items.
 * Values come back as Gson's default types, so a stored 3 reads back as the Double 3.0.
 */
fun EventRealm.toEventParams(): List<EventParam<Any>> = Gson().fromJson(eventParamsJsonFormat, object : TypeToken<List<EventParam<Any>>>() {}.type)

/**
 * Makes one parameter per map entry, in the map's iteration order. For example, mapOf("screen" to
 * "home") gives a single EventParam("screen", "home").
 */
fun Map<String, Any>.toEventParams(): List<EventParam<Any>> = map { (name, value) -> EventParam(name, value) }
