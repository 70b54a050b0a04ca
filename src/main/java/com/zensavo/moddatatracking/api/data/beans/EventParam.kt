package com.zensavo.moddatatracking.api.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One parameter of an event; sent as a member of the event's "params" object.
 */
data class EventParam<T>(@Expose @SerializedName("name") val name: String,
                         @Expose @SerializedName("value") val value: T)
