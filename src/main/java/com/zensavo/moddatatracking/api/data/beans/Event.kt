/*
 * Event bean written by Gson from its exposed properties under snake_case JSON names. The id,
 * type, time and sdkVersion constructor parameters become the eventId, eventType, eventDate and
 * libVersion properties.
 */
package com.zensavo.moddatatracking.api.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A stored event; EventSerializer writes its params as one JSON object. It is already sent once every sender has it.
 */
class Event(id: String,
            type: String,
            time: String,
            sdkVersion: String,
            @Expose @SerializedName("ssid") val ssid: String,
            @Expose @SerializedName("context") val context: EventContext,
            @Expose @SerializedName("flags") val flags: EventFlags,
            @Expose @SerializedName("user") val user: EventUser,
            params: List<EventParam<Any>>,
            val senders: List<EventSender>) {
    @Expose @SerializedName("id")
    val eventId: String = id

    @Expose @SerializedName("type")
    val eventType: String = type

    @Expose @SerializedName("time")
    val eventDate: String = time

    @Expose @SerializedName("sdk_version")
    val libVersion: String = sdkVersion

    val eventParams: List<EventParam<Any>> = params

    /**
     * Also true when senders is empty, since all over an empty list is true.
     */
    val isAlreadySent: Boolean
        get() = senders.all { it.isFlagOn }
}
