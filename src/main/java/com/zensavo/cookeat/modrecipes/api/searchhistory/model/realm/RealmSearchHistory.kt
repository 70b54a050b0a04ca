package com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * RealmSearchHistory.
 */
@RealmClass(name = "RealmSearchHistory")
open class RealmSearchHistory : RealmObject() {

    /**
     * Saved date.
     */
    @SerializedName("savedDate")
    var savedDate: Long = 0

    /**
     * Query.
     */
    @SerializedName("query")
    var query: String? = null

    /**
     * Search body as JSON.
     */
    @SerializedName("searchBodyJson")
    lateinit var searchBodyJson: String
}
