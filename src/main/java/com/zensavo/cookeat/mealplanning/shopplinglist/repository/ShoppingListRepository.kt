package com.zensavo.cookeat.mealplanning.shopplinglist.repository

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's shopping lists. Writes are seen by every stream of lists.
 */
interface ShoppingListRepository {

    /** Id of the sort chosen for the ingredients of a list, or null before any choice. */
    var sortTypeId: String?

    /** Emits the lists, then again after each change. */
    fun getAllShoppingListsRelay(): Observable<List<ShoppingListItem>>

    fun getAllShoppingLists(): Single<List<ShoppingListItem>>

    fun getShoppingList(shoppingListId: String): Observable<ShoppingListItem>

    fun getShoppingListIngredients(shoppingListId: String): Observable<List<ShoppingListIngredient>>

    /** Reads the lists again, as after a change of language. */
    fun invalidate()

    fun createShoppingList(title: String, recipeIngredients: List<ShoppingListIngredient.RecipeIngredient> = emptyList()): Single<ShoppingListItem>

    fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable

    fun updateShoppingListTitle(shoppingListId: String, newTitle: String): Completable

    fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable

    fun updateManualIngredientCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean): Completable

    fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean): Completable

    fun deleteShoppingList(shoppingListId: String): Completable

    fun deleteRecipeIngredients(recipeIngredientsIds: List<String>): Completable

    /** Deletes the ingredients of the recipe [recipeId] from the list, or all its recipe ingredients when null. */
    fun deleteRecipeIngredients(shoppingListId: String, recipeId: String?): Completable

    fun addManualIngredientsToShoppingList(shoppingListId: String, vararg ingredientsNames: String): Completable

    fun addRecipeIngredientsToShoppingList(shoppingListId: String, ingredients: List<ShoppingListIngredient.RecipeIngredient>): Completable

    fun removeAllIngredientsToShoppingList(shoppingListId: String): Completable

    fun uncheckAllIngredientsToShoppingList(shoppingListId: String): Completable
}
