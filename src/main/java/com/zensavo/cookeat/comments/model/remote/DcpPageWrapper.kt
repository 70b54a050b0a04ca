/*
 * Gson model of paging data: page size, total element and page counts, and the current page
 * number.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpPageWrapper(
        @SerializedName("size")
        val size: Int,
        @SerializedName("totalElements")
        val totalElements: Int,
        @SerializedName("totalPages")
        val totalPages: Int,
        @SerializedName("number")
        val number: Int
)
