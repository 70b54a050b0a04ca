package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One page of the marketing food search ({id, page, content}). Also stored in Realm as the cache,
 * keyed by id.
 */
open class DcpMarketingFoodWrapper : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    open var id: Long = 0

    @SerializedName("page")
    open var page: DcpMarketingFoodPage? = null

    @SerializedName("content")
    open var content: RealmList<DcpMarketingFood>? = null
}
