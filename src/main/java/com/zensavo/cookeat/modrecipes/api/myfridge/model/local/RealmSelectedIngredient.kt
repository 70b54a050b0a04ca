/*
 * Realm entity for one selected fridge ingredient, keyed by a required unique id that Gson maps
 * from "id".
 */
package com.zensavo.cookeat.modrecipes.api.myfridge.model.local

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class RealmSelectedIngredient : RealmObject() {
    @SerializedName("id")
    @PrimaryKey
    @Required
    lateinit var id: String
}
