package com.zensavo.moddatatracking.api.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user of an event: the account id (seId), the anonymous id and the RCU id (segId).
 */
class EventUser(seId: String,
                @Expose @SerializedName("anonymous_id") val anonymousId: String,
                segId: String) {
    @Expose @SerializedName("se_id")
    val userId: String = seId

    @Expose @SerializedName("seg_id")
    val rcuId: String = segId
}
