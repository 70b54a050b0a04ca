/*
 * Stores one aggregated shopping-list ingredient in Realm, with an optional quantity and unit, a
 * category and the ids it was combined from. Every property gets a value at construction, so no
 * lateinit property can throw when read before assignment.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class ShoppingListIngredientAggregatedRealmObject : RealmObject() {

    @SerializedName("id")
    @PrimaryKey
    lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    /**
     * This is a RealmList, so Realm stores and returns the ids as a managed list.
     */
    @SerializedName("sourceIds")
    lateinit var sourceIds: RealmList<String>

    /**
     * Null means no amount is recorded, which is different from a stored 0.
     */
    @SerializedName("quantity")
    var quantity: Float? = null

    @SerializedName("unit")
    var unit: String? = null

    @SerializedName("category")
    lateinit var category: ShoppingListCategoryRealmObject

    @SerializedName("manualOrder")
    var manualOrder: Int = 0

    @SerializedName("creationTimestamp")
    lateinit var creationTimestamp: String

    init {
        // A random UUID gives each new object its own primary key, and the prefix keeps these ids
        // apart from the unknown, manual and recipe kinds.
        id = "AGGREGATED_" + UUID.randomUUID()
        name = ""
        sourceIds = RealmList()
        // This is the epoch time in milliseconds at construction, kept as decimal text.
        creationTimestamp = System.currentTimeMillis().toString()
        // This is a fresh, unsaved category with empty key and name, so category is never left
        // unset.
        category = ShoppingListCategoryRealmObject()
    }
}
