/*
 * An in-memory ShoppingListRepository that starts with three canned shopping lists and keeps them
 * in the mutable `items` list. Reads wrap `items` in Observable.just or Single.just, so each
 * subscription gets one emission and no later updates. Only createShoppingList, deleteShoppingList
 * and the two add-ingredient methods change `items`. Every other update or delete returns a
 * completed Completable and changes nothing. Adding ingredients replaces the matching list with a
 * copy, which moves that list to the end of `items`.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient.ManualIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient.RecipeIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.UUID

class ShoppingListStubRepository : ShoppingListRepository {

    /**
     * Ids start as "1", "2" and "3"; createShoppingList derives later ids from the current size.
     */
    private val items = mutableListOf(
            createStubbedShoppingList("1"),
            createStubbedShoppingList("2"),
            createStubbedShoppingList("3")
    )

    override fun getAllShoppingListsRelay(): Observable<List<ShoppingListItem>> = Observable.just(items)
    override fun getAllShoppingLists(): Single<List<ShoppingListItem>> = Single.just(items)

    /**
     * `first` throws NoSuchElementException for an unknown id while this method is being called,
     * so the caller gets the exception directly instead of an Observable error;
     * getShoppingListIngredients inherits this.
     */
    override fun getShoppingList(shoppingListId: String) = Observable.just(items.first { it.id == shoppingListId })
    override fun invalidate() = Unit
    /**
     * Always reports the same sort; setting it does not change it.
     */
    override var sortTypeId: String?
        get() = "ALPHABETICALLY"
        set(_) = Unit

    /**
     * Returns `items` itself as a MutableList, so callers see every change made by create, delete
     * and the add-ingredient methods.
     */
    fun getItems() = items

    /**
     * `title` and `recipeIngredients` are ignored; the new list is a fresh stub whose id is size +
     * 1, e.g. with three lists it gets "4". `last()` returns it because it was just appended.
     */
    override fun createShoppingList(title: String, recipeIngredients: List<RecipeIngredient>): Single<ShoppingListItem> {
        items.add(createStubbedShoppingList((items.size + 1).toString()))
        return Single.just(items.last())
    }

    override fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable {
        return Completable.complete()
    }

    override fun getShoppingListIngredients(shoppingListId: String): Observable<List<ShoppingListIngredient>> =
            getShoppingList(shoppingListId).map(ShoppingListItem::ingredients)

    override fun updateShoppingListTitle(shoppingListId: String, newTitle: String) =
            Completable.complete()

    override fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable {
        return Completable.complete()
    }

    override fun updateManualIngredientCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean) =
            Completable.complete()

    override fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean) =
            Completable.complete()

    /**
     * The lookup with `first` throws for an unknown id before `remove` runs; a found entry is
     * removed and the Completable completes.
     */
    override fun deleteShoppingList(shoppingListId: String) =
            if (items.remove(items.first { it.id == shoppingListId })) {
                Completable.complete()
            } else {
                Completable.error(Exception("could not deleter shoppingListItem with id : $shoppingListId"))
            }

    override fun deleteRecipeIngredients(recipeIngredientsIds: List<String>) =
            Completable.complete()

    override fun addManualIngredientsToShoppingList(shoppingListId: String, vararg ingredientsNames: String): Completable {
        // An unknown id throws here at call time rather than returning an errored Completable.
        val shoppingList = items.firstOrNull { it.id == shoppingListId }
                ?: throw Exception("can't find SL with id $shoppingListId")

        val resultRecipeIngredients = shoppingList.ingredients.toMutableList()

        // Each name becomes an unchecked ManualIngredient with a "MANUAL_"-prefixed random UUID
        // id, the current time in milliseconds as a string, and 0 as its last argument.
        ingredientsNames.forEach {
            resultRecipeIngredients.add(ManualIngredient("MANUAL_${UUID.randomUUID()}",
                    it,
                    false,
                    System.currentTimeMillis().toString(),
                    0))
        }

        val result = shoppingList.copy(ingredients = resultRecipeIngredients)

        // Removing the original before adding the copy keeps one entry for this id, but the list's
        // position changes to last.
        items.remove(shoppingList)
        items.add(result)

        return Completable.complete()
    }

    override fun deleteRecipeIngredients(shoppingListId: String, recipeId: String?): Completable {
        return Completable.complete()
    }

    override fun addRecipeIngredientsToShoppingList(shoppingListId: String, ingredients: List<RecipeIngredient>): Completable {
        val shoppingList = items.firstOrNull { it.id == shoppingListId }
                ?: throw Exception("can't find SL with id $shoppingListId")

        val resultRecipeIngredients = shoppingList.ingredients.toMutableList()

        // Only the name and recipe fields of each given ingredient are kept. The id is replaced by
        // a new "MANUAL_"-prefixed UUID and checked is reset to false.
        ingredients.forEach {
            resultRecipeIngredients.add(RecipeIngredient("MANUAL_${UUID.randomUUID()}",
                    it.name,
                    false,
                    System.currentTimeMillis().toString(),
                    0,
                    ShoppingListRecipe(it.recipe.recipeId,
                            it.recipe.title,
                            it.recipe.status,
                            it.recipe.applianceGroupId)))
        }

        val result = shoppingList.copy(ingredients = resultRecipeIngredients)

        items.remove(shoppingList)
        items.add(result)

        return Completable.complete()
    }

    override fun removeAllIngredientsToShoppingList(shoppingListId: String): Completable = Completable.complete()

    override fun uncheckAllIngredientsToShoppingList(shoppingListId: String): Completable = Completable.complete()

    /**
     * Each stub gets two checked manual ingredients and two unchecked recipe ingredients. Both
     * recipe ingredients belong to "RecipeId-1" but have different appliance groups. The time
     * strings are the base time +0 to +3, so with a base of 1000 they are "1000" to "1003".
     */
    private fun createStubbedShoppingList(id: String = "1"): ShoppingListItem {
        // A single timestamp is shared by all stubbed ingredients
        val currentTimeMillis = System.currentTimeMillis()
        return ShoppingListItem(
                id,
                title = "Ma shopping list $id",
                originSlId = "",
                language = "fr",
                subscription = false,
                validityDate = Date(),
                ingredients = mutableListOf(
                        ManualIngredient("1", "Manual Ingredient 1", true, currentTimeMillis.toString(), 0),
                        ManualIngredient("2", "Manual Ingredient 2", true, (currentTimeMillis + 1).toString(), 1),
                        RecipeIngredient("3", "Ingredient 3", false, (currentTimeMillis + 2).toString(), 2, ShoppingListRecipe("RecipeId-1", "RecipeId-1", RecipesConstants.Status.PUBLISHED, "ApplianceGroupId-1")),
                        RecipeIngredient("4", "Ingredient 4", false, (currentTimeMillis + 3).toString(), 2, ShoppingListRecipe("RecipeId-1", "RecipeId-1", RecipesConstants.Status.PUBLISHED, "ApplianceGroupId-2"))
                )
        )
    }

}
