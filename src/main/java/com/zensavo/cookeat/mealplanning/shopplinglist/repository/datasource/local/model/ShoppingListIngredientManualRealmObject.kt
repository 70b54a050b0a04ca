/*
 * Stores one ingredient the user entered by hand in Realm. It has a name, a check state, an order
 * value and a creation time, but no category or source ids.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class ShoppingListIngredientManualRealmObject : RealmObject() {

    @SerializedName("id")
    @PrimaryKey
    lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    /**
     * The Gson name matches the property spelling, so JSON must use this exact key for the value
     * to map.
     */
    @SerializedName("manualOder")
    var manualOder: Int = 0

    @SerializedName("isChecked")
    var isChecked: Boolean = false

    @SerializedName("creationTimestamp")
    lateinit var creationTimestamp: String

    init {
        // The MANUAL_ prefix plus a random UUID gives each new entry its own primary key.
        id = "MANUAL_" + UUID.randomUUID()
        name = ""
        creationTimestamp = System.currentTimeMillis().toString()
    }
}
