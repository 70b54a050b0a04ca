/*
 * Models a pack's remote premium status as a sealed set of three cases. The two premium cases
 * carry an asset key and type, both nullable and defaulting to null. The companion holds the
 * serialized field names alongside three status strings.
 */
package com.zensavo.cookeat.pack.model.remote

import com.google.gson.annotations.SerializedName

sealed class DcpPremiumData {

    object Free : DcpPremiumData()

    data class Purchased(@SerializedName("digitalAssetKey") val digitalAssetKey: String? = null,
                         @SerializedName("digitalAssetType") val digitalAssetType: String? = null) :
            DcpPremiumData()

    data class NotPurchased(@SerializedName("digitalAssetKey") val digitalAssetKey: String? = null,
                            @SerializedName("digitalAssetType") val digitalAssetType: String? = null) :
            DcpPremiumData()

    /**
     * These strings repeat the SerializedName values above, so renaming one requires matching the
     * other.
     */
    companion object {
        const val DIGITAL_ASSET_KEY = "digitalAssetKey"
        const val DIGITAL_ASSET_TYPE = "digitalAssetType"
        const val FREE = "FREE"
        const val PREMIUM_NOT_PURCHASED = "PREMIUM_NOT_PURCHASED"
        const val PREMIUM_PURCHASED = "PREMIUM_PURCHASED"
        const val PREMIUM_STATUS = "premiumStatus"
    }
}
