/*
 * Converts version-1 shopping lists into ShoppingListRealmObject. The list-level mapping sets
 * title, market and language, then hands the item list to a second mapping that turns each V1 item
 * into a manual ingredient.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject
import io.realm.RealmList

class SLV1RecoveryMapper {

    fun toSLV2(slv1: ShoppingListObject, market: String, language: String) : ShoppingListRealmObject {
        val shoppingListObject = ShoppingListRealmObject()
        // A null V1 name becomes an empty title. The id, creation date, flags and the recipe and
        // aggregated lists keep their constructor defaults.
        shoppingListObject.title = slv1.name?: ""
        shoppingListObject.market = market
        shoppingListObject.language = language
        shoppingListObject.ingredientsManual = toSLV2(slv1.items)
        return shoppingListObject
    }

    fun toSLV2(shoppingListItem: RealmList<ShoppingListItem>): RealmList<ShoppingListIngredientManualRealmObject> {
        // Order is preserved: items [a, b] yield manual ingredients [a, b], and an empty list
        // yields an empty RealmList.
        val slIngredientList = shoppingListItem.map { convertIngredientToManualIngredient(it) }

        val ingredientRealmList = RealmList<ShoppingListIngredientManualRealmObject>()
        ingredientRealmList.addAll(slIngredientList)
        return ingredientRealmList
    }

    fun convertIngredientToManualIngredient(shoppingListItem: ShoppingListItem) : ShoppingListIngredientManualRealmObject {
        val shoppingListIngredient = ShoppingListIngredientManualRealmObject()
        // Only the name and checked state carry over, and a null name is stored as an empty
        // string.
        shoppingListIngredient.name = shoppingListItem.name?: ""
        shoppingListIngredient.isChecked = shoppingListItem.checked
        return shoppingListIngredient
    }

}
