/*
 * Stores the recipe history in Realm, capped at five entries and read newest first. Each operation
 * opens its own instance through the realm getter and closes it with use or useInTransaction. An
 * update finds or creates the entry for the recipe, stamps it with the current time, then trims
 * the oldest entries.
 */
package com.zensavo.cookeat.modrecipes.api.recipehistory.local

import androidx.annotation.VisibleForTesting
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.extensions.extractImageUrl
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.service.core.domain.GSDomainService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.Sort

import java.util.Calendar

/**
 * Implementation of RecipeHistoryLocalDataSource with Realm
 */
class RecipeHistoryLocalDataSourceImpl(private val domainService: GSDomainService) : RecipeHistoryLocalDataSource {

  /**
   * Built once, on first access, and reused by every instance this class opens.
   */
  private val realmConfiguration: RealmConfiguration by lazy { createRealmConfiguration() }

  /**
   * Every read of this property opens a new instance, so each access must be closed, as the
   * operations here do with use or useInTransaction.
   */
  @VisibleForTesting
  internal val realm: Realm
    get() = Realm.getInstance(realmConfiguration)

  override fun deleteAllData() = Completable.fromAction {
    realm.useInTransaction { it.deleteAllDataTransaction() }
  }
  .subscribeOn(Schedulers.io())

  /**
   * Get the Recipe History
   *
   * @return Single
   */
  override fun getRecipeHistory(): Single<List<RealmRecipeHistory>> =
    Single.fromCallable {
      // Results go through copyFrom while the instance is still open, because use closes it when
      // the block returns. No scheduler is set here, so the query runs on the subscriber's thread.
      realm.use { realm ->
        realm.where(RealmRecipeHistory::class.java)
                .sort("savedDate", Sort.DESCENDING)
                .findAll()
                .copyFrom(realm)
      }
    }

  /**
   * Creates or updates the Recipe History
   *
   * @param recipe Recipe selected
   * @return Completable
   */
  override fun updateRecipeHistory(recipe: RecipesRecipe): Completable =
    Completable.fromAction {
      // Entries are matched on top recipe id and domain key together, so another variant of the
      // same recipe overwrites the existing entry instead of adding a new one.
      realm.useInTransaction { realm ->
        var searchHistory = realm
                .where(RealmRecipeHistory::class.java)
                .equalTo("topRecipeId", recipe.groupingId.functionalId)
                .equalTo("domainKey", recipe.domain.key)
                .findFirst()

        if (searchHistory == null) {
          searchHistory = realm.createObject(RealmRecipeHistory::class.java)
        }

        updateRecipeHistory(searchHistory!!, recipe)

        // Keep only the 5 most recent entries
        val results = realm.where(RealmRecipeHistory::class.java)
                .sort("savedDate", Sort.DESCENDING)
                .findAll()
        // Results are sorted newest first, so deleting the last one removes the oldest. With six
        // entries after an insert, one is deleted, and the entry just written is kept.
        while (results.size > 5) {
          results.deleteLastFromRealm()
        }
      }
    }.subscribeOn(Schedulers.io())

  override fun createRecipeHistory(recipeHistory: List<RealmRecipeHistory>) =
    Completable.fromAction {
      realm.useInTransaction { it.createRecipeHistoryTransaction(recipeHistory) }
    }.subscribeOn(Schedulers.io())

  /**
   * Update the [RealmRecipeHistory] with [RecipesRecipe] data
   *
   * @param searchHistory Existing Recipe History (Can be new)
   * @param recipe Selected recipe
   */
  @VisibleForTesting
  internal fun updateRecipeHistory(searchHistory: RealmRecipeHistory, recipe: RecipesRecipe) {
    searchHistory.topRecipeId = recipe.groupingId.functionalId
    searchHistory.variantId = recipe.fid.functionalId
    searchHistory.domainKey = recipe.domain.key
    searchHistory.setPersonalizedAdaptation(recipe.isPersonalizedAdaptation)
    searchHistory.title = recipe.title
    // Recipes without community rating data get the label for a rating of 0.
    searchHistory.rating = RecipesHelper.getRateLabel(recipe.communityTopRecipe?.rating ?: 0f)
    searchHistory.duration = recipe.durations.totalTime
    searchHistory.imageUrl = recipe.extractImageUrl() ?: ""
    searchHistory.domainImage = domainService.getDomainByKey(recipe.domain.key).image
    searchHistory.savedDate = Calendar.getInstance().timeInMillis
    // Left null when the recipe has no appliance groups.
    searchHistory.applianceGroupIds = recipe.applianceGroups?.let {
      RealmList<String>().apply { addAll(it.map { it.key }) }
    }
  }
}
