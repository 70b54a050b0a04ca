package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The name of a marketing food in one language and market.
 */
open class DcpMarketingFoodName : RealmObject() {
    @SerializedName("value")
    open var value: String? = null

    @SerializedName("lang")
    open var lang: String? = null

    @SerializedName("market")
    open var market: String? = null
}
