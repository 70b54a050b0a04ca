/*
 * Realm-persisted model of premium placement data in search results, filled by Gson through JSON
 * keys kept as companion constants. Realm subclasses its models, so the class stays open and its
 * fields stay mutable vars.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class PremiumData : RealmObject() {
    @SerializedName(PLACEMENT_ID)
    var placementId: String? = null
    @SerializedName(PREMIUM_DIGITAL_ASSETS)
    var premiumDigitalAssets: RealmList<RecipesPremiumData> = RealmList()
    @SerializedName(PREMIUM_STATUS)
    var premiumStatus: String? = null
    @SerializedName(DIGITAL_ASSET_KEY)
    var digitalAssetKey: String? = null
    @SerializedName(DIGITAL_ASSET_TYPE)
    var digitalAssetType: String? = null

    companion object {
        // ----- Keys ----- //
        const val PLACEMENT_ID = "placementId"
        const val PREMIUM_DIGITAL_ASSETS = "premiumDigitalAssets"
        const val PREMIUM_STATUS = "premiumStatus"
        const val DIGITAL_ASSET_KEY = "digitalAssetKey"
        const val DIGITAL_ASSET_TYPE = "digitalAssetType"
    }
}
