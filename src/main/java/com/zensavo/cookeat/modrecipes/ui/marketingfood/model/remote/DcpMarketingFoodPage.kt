/*
 * Holds the paging numbers that Gson reads from a search response and that Realm can store.
 */
package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Paging block of the marketing food search.
 */
open class DcpMarketingFoodPage : RealmObject() {
    /**
     * Each field stays 0 when the JSON omits it.
     */
    @SerializedName("size")
    open var size: Int = 0

    @SerializedName("totalElements")
    open var totalElements: Int = 0

    @SerializedName("totalPages")
    open var totalPages: Int = 0

    @SerializedName("number")
    open var number: Int = 0
}
