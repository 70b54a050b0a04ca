/*
 * Stores one ingredient that comes from a recipe in Realm. It keeps the recipe's id, title and
 * status with it, along with order, check state, optional appliance-group data and a creation
 * time. Construction fills every lateinit string, so none of them throws when read before
 * assignment.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class ShoppingListIngredientRecipeRealmObject : RealmObject() {

    @SerializedName("id")
    @PrimaryKey
    lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("recipeId")
    lateinit var recipeId: String

    @SerializedName("recipeTitle")
    lateinit var recipeTitle: String

    @SerializedName("manualOrder")
    var manualOrder: Int = 0

    /**
     * Both the single id and the list are nullable, and neither is set in init, so either can be
     * absent on a stored object.
     */
    @SerializedName("applianceGroupId")
    var applianceGroupId: String? = null

    @SerializedName("applianceGroupIds")
    var applianceGroupIds: RealmList<String>? = null

    @SerializedName("isChecked")
    var isChecked: Boolean = false

    /**
     * The status is plain text, and init sets it to an empty string until a value is assigned.
     */
    @SerializedName("recipeStatus")
    lateinit var recipeStatus: String

    @SerializedName("creationTimestamp")
    lateinit var creationTimestamp: String

    init {
        // The RECIPE_ prefix plus a random UUID gives each new object a unique primary key apart
        // from the other ingredient kinds.
        id = "RECIPE_" + UUID.randomUUID()
        name = ""
        recipeId = ""
        recipeTitle = ""
        recipeStatus = ""
        creationTimestamp = System.currentTimeMillis().toString()
    }
}
