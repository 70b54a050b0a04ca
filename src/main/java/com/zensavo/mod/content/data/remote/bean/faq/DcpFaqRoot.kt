package com.zensavo.mod.content.data.remote.bean.faq

import com.google.gson.annotations.SerializedName

/**
 * Body of the FAQ call.
 */
class DcpFaqRoot {
    @SerializedName("data")
    var data: List<DcpFaqObjects>? = null
}
