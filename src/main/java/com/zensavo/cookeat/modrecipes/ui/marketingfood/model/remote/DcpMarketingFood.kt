package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A marketing food (ingredient) as the search returns it: its key, its names per language and
 * market, and its Perfect Mix pictures.
 */
open class DcpMarketingFood : RealmObject() {
    @SerializedName("key")
    open var key: String? = null

    @SerializedName("name")
    open var name: RealmList<DcpMarketingFoodName>? = null

    @SerializedName("isMixMain")
    open var isMixMain: Boolean = false

    @SerializedName("mixMedias")
    open var mixMedias: RealmList<DcpMarketingFoodContentCover>? = null
}
