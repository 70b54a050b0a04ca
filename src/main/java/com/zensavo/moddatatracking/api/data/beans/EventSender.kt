package com.zensavo.moddatatracking.api.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zensavo.moddatatracking.api.data.sender.Sender

/**
 * A destination of an event; isFlagOn is set once that sender has received the event.
 */
data class EventSender(@Expose @SerializedName("type") val senderType: Sender.Type,
                       @Expose @SerializedName("flag") var isFlagOn: Boolean = false)
