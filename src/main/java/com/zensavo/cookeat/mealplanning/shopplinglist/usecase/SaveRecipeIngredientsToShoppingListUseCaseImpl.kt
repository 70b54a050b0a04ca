/*
 * Adds the selected recipe ingredients to a shopping list, resetting each to unchecked, and emits
 * that list's id. With no list id, a new list named after the recipe is created. Otherwise, if
 * requested, the list's currently checked recipe ingredients are deleted first and the new ones
 * are then appended. A failed deletion is logged and swallowed, so the add still happens.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient.RecipeIngredient
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

internal class SaveRecipeIngredientsToShoppingListUseCaseImpl(
    private val shoppingListRepository: ShoppingListRepository
) : SaveRecipeIngredientsToShoppingListUseCase {

    override fun invoke(
        shoppingListId: String?,
        recipeTitle: String,
        selectedIngredients: List<RecipeIngredient>,
        cleanCurrentCheckedIngredients: Boolean
    ): Single<String> {
        // On add new ingredients they will be unchecked
        val ingredientsUnchecked = selectedIngredients.map { it.copy(isChecked = false) }

        // A null id means create; the emitted id is the one from the created list.
        return if (shoppingListId == null) {
            shoppingListRepository.createShoppingList(recipeTitle, ingredientsUnchecked)
                .map { it.id }
        } else {
            val cleanCurrentCheckedIngredientsCompletable = if (cleanCurrentCheckedIngredients) {
                // Only the first ingredient snapshot is used, so later updates trigger no further
                // deletions. An empty stream errors with NoSuchElementException.
                shoppingListRepository.getShoppingListIngredients(shoppingListId)
                    .firstOrError()
                    .flatMapCompletable { ingredients ->
                        val checkedRecipeIngredientsIds = ingredients
                            .filterIsInstance<RecipeIngredient>()
                            .filter { it.isChecked }
                            .map { it.id }

                        // Only checked RecipeIngredient entries are deleted; other ingredient
                        // kinds stay. With none checked, no repository call is made.
                        if (checkedRecipeIngredientsIds.isNotEmpty()) {
                            shoppingListRepository.deleteRecipeIngredients(checkedRecipeIngredientsIds)
                                .doOnError(Timber::e)
                                // If we fail to clean the Ingredients, we do not stop the process of add the new one to the list
                                .onErrorComplete()
                        } else {
                            Completable.complete()
                        }
                    }
            } else {
                Completable.complete()
            }

            // The add starts only after the cleanup completes. A failure reading the ingredients
            // is not swallowed: it fails the Single and skips the add.
            cleanCurrentCheckedIngredientsCompletable
                .andThen(shoppingListRepository.addRecipeIngredientsToShoppingList(shoppingListId, ingredientsUnchecked))
                .toSingleDefault(shoppingListId)
        }
    }
}
