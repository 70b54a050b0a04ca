/*
 * Holds an error reply with a code, message, raw JSON and list of detailed errors, each giving a
 * type, code, path and message.
 */
package com.zensavo.moddatatracking.api.data.sender.beans

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class KibanaErrorObject(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("kibanaError") val kibanaError: List<KibanaError>,
    @SerializedName("jsonObject") val jsonObject: JSONObject,
) {

    data class KibanaError(
        @SerializedName("type") var type: String,
        @SerializedName("code") var code: Int,
        @SerializedName("path") var path: String,
        @SerializedName("message") var message: String,
    )
}
