package com.zensavo.mod.content.data.remote.bean.content

import com.google.gson.annotations.SerializedName

/**
 * Body of the contents call.
 */
class DcpContentRoot {
    @SerializedName("data")
    var data: List<DcpContentObjects>? = null
}
