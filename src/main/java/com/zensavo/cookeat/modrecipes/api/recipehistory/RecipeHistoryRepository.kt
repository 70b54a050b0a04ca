package com.zensavo.cookeat.modrecipes.api.recipehistory

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The last recipes the user opened, newest first.
 */
interface RecipeHistoryRepository {
    fun getRecipeHistory(): Single<List<RecipeHistory>>
    fun updateRecipeHistory(recipe: RecipesRecipe): Completable
    fun addListener(listener: RecipeHistoryRepositoryListener)
    fun createRecipeHistory(recipeHistories: List<RecipeHistory>): Completable
    fun deleteRecipeHistory(): Completable
}

/**
 * Told each time the recipe history changes.
 */
fun interface RecipeHistoryRepositoryListener {
    fun onDataChange()
}
