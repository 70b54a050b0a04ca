/*
 * Wraps the local recipe history store, mapping stored records to shared models when reading and
 * back to storage models when creating. Listeners registered here are told when an update or a
 * delete completes.
 */
package com.zensavo.cookeat.modrecipes.api.recipehistory

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSource
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.mapper.toRealmModel
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.mapper.toRecipeHistories
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

/***
 * Recipe History repository implementation
 */
class RecipeHistoryRepositoryImpl(private val recipeHistoryLocalDataSource: RecipeHistoryLocalDataSource)
  : RecipeHistoryRepository {

  /**
   * Copy-on-write list, so notifyDataSetChanged can iterate while listeners are being added
   * without a concurrent modification error.
   */
  private val listeners = CopyOnWriteArrayList<RecipeHistoryRepositoryListener>()

  override fun getRecipeHistory(): Single<List<RecipeHistory>> =
    recipeHistoryLocalDataSource.getRecipeHistory().map { it.toRecipeHistories() }

  /**
   * Update the Recipe History
   *
   * @param recipe Selected recipe
   * @return Completable
   */
  override fun updateRecipeHistory(recipe: RecipesRecipe): Completable {
    // Listeners are notified only after the write completes, and an error skips notification.
    return recipeHistoryLocalDataSource.updateRecipeHistory(recipe)
            .doOnComplete { notifyDataSetChanged() }
  }

  override fun addListener(listener: RecipeHistoryRepositoryListener) {
    // Registering the same listener twice keeps a single entry, so it is notified once per change.
    if (!listeners.contains(listener)) {
      listeners.add(listener)
    }
  }

  /**
   * Unlike update and delete, bulk creation does not notify listeners.
   */
  override fun createRecipeHistory(recipeHistories: List<RecipeHistory>): Completable =
    recipeHistoryLocalDataSource.createRecipeHistory(recipeHistories.map { it.toRealmModel() })

  /**
   * Deletes the Recipe History
   * @return Completable
   */
  override fun deleteRecipeHistory(): Completable =
          recipeHistoryLocalDataSource.deleteAllData().doOnComplete { notifyDataSetChanged() }

  private fun notifyDataSetChanged() {
    listeners.forEach {
      it.onDataChange()
    }
  }
}
