/*
 * Gson models of one digital asset: its detail key and its resources. Every field is nullable
 * because Gson leaves fields missing from the JSON as null.
 */
package com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel

import com.google.gson.annotations.SerializedName

data class DcpDigitalAssetItem(
    @SerializedName("digitalAsset") val digitalAssetDetail: DcpDigitalAssetDetail?,
    @SerializedName("resources") val resources: List<DcpDigitalAssetResource>?
)

data class DcpDigitalAssetDetail(
    @SerializedName("key") val key: String?
)
