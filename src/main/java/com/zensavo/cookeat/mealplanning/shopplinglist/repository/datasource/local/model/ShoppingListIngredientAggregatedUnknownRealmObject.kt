/*
 * Stores one aggregated ingredient that has no quantity or unit in Realm. It keeps the same name,
 * source-id, category, order and timestamp fields as the known aggregated object. Its ids start
 * with AGGREGATED_UNKNOWN_ rather than AGGREGATED_.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class ShoppingListIngredientAggregatedUnknownRealmObject : RealmObject() {

    @SerializedName("id")
    @PrimaryKey
    lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("sourceIds")
    lateinit var sourceIds: RealmList<String>

    @SerializedName("category")
    lateinit var category: ShoppingListCategoryRealmObject

    @SerializedName("manualOrder")
    var manualOrder: Int = 0

    @SerializedName("creationTimestamp")
    lateinit var creationTimestamp: String

    init {
        // The UUID makes each primary key unique, and the longer prefix marks the record as the
        // unknown kind.
        id = "AGGREGATED_UNKNOWN_" + UUID.randomUUID()
        name = ""
        sourceIds = RealmList()
        creationTimestamp = System.currentTimeMillis().toString()
        // A new empty category is set here so that reading category never throws before a real one
        // is assigned.
        category = ShoppingListCategoryRealmObject()
    }
}
