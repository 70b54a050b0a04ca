/*
 * Stores a shopping-list category in Realm, keyed by key, with Gson names that match each
 * property.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShoppingListCategoryRealmObject : RealmObject() {

    @SerializedName("key")
    @PrimaryKey
    lateinit var key: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    /**
     * Realm builds objects through the no-argument constructor, so init gives both lateinit
     * strings a value and reading them before assignment cannot throw.
     */
    init {
        key = ""
        name = ""
    }
}
