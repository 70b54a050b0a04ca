/*
 * Realm-stored shopping list holding four separate ingredient lists plus its market and language,
 * with Gson keys equal to the property names. Every field has a default, so a bare constructor
 * call already gives a record that can be stored.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class ShoppingListRealmObject : RealmObject() {

    /**
     * Primary key defaults to a fresh random UUID, so each new instance gets a distinct key unless
     * one is assigned.
     */
    @PrimaryKey
    @SerializedName("id")
    open var id: String = UUID.randomUUID().toString()

    @SerializedName("title")
    open var title: String = ""

    /**
     * Defaults to the moment the object is constructed, not the moment it is written to Realm.
     */
    @SerializedName("creationDate")
    open var creationDate: Date = Date()

    @SerializedName("newContentFlag")
    open var newContentFlag: Boolean = true

    @SerializedName("market")
    open var market: String = ""

    @SerializedName("language")
    open var language: String = ""

    @SerializedName("ingredientsManual")
    open var ingredientsManual: RealmList<ShoppingListIngredientManualRealmObject> = RealmList()

    @SerializedName("ingredientsRecipe")
    open var ingredientsRecipe: RealmList<ShoppingListIngredientRecipeRealmObject> = RealmList()

    @SerializedName("ingredientsAggregated")
    open var ingredientsAggregated: RealmList<ShoppingListIngredientAggregatedRealmObject> = RealmList()

    @SerializedName("ingredientsAggregatedUnknown")
    open var ingredientsAggregatedUnknown: RealmList<ShoppingListIngredientAggregatedUnknownRealmObject> = RealmList()

    @SerializedName("shouldRefreshAggregatedIngredient")
    open var shouldRefreshAggregatedIngredient: Boolean = true

}
