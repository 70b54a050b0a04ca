package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A picture of a marketing food; isCover marks the one to show first.
 */
open class DcpMarketingFoodContentCover : RealmObject() {
    @SerializedName("identifier")
    open var identifier: String? = null

    @SerializedName("isCover")
    open var isCover: Boolean = false

    @SerializedName("media")
    open var media: DcpMarketingFoodMedia? = null
}
