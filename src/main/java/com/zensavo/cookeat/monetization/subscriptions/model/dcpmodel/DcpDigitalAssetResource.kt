/*
 * Gson model of a digital asset resource that holds only its raw type string.
 */
package com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel

import com.google.gson.annotations.SerializedName

data class DcpDigitalAssetResource(
    @SerializedName("type") val type: String?
)
