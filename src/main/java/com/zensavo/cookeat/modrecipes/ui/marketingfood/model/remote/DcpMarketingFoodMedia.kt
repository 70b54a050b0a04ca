package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Media URLs; "original" in the original URL can be replaced by a size for the image loader.
 */
open class DcpMarketingFoodMedia : RealmObject() {
    @SerializedName("type")
    open var type: String? = null

    @SerializedName("original")
    open var original: String? = null

    @SerializedName("thumbnail")
    open var thumbnail: String? = null
}
