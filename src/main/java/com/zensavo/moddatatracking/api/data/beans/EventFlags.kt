package com.zensavo.moddatatracking.api.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Define flags in event for analytics backend
 */

data class EventFlags(@Expose @SerializedName("flag_audience")
                      val flagAudience: Boolean,
                      @Expose @SerializedName("flag_custom")
                      val flagCustom: Boolean,
                      @Expose @SerializedName("flag_advertising")
                      val flagAdvertising: Boolean)
