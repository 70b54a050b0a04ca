package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * DCP contents answer: the paging metadata and the contents.
 */
data class DcpContentResponse(

    @field:SerializedName("meta")
    val meta: Map<String, Any>? = null,

    @field:SerializedName("objects")
    val objects: List<ObjectsItem>? = null
)
