/*
 * Rx contract for the stored recipe history, plus Realm helpers: the database configuration and
 * transactions that delete every entry or swap in a new list.
 */
package com.zensavo.cookeat.modrecipes.api.recipehistory.local

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

interface RecipeHistoryLocalDataSource {
    fun deleteAllData(): Completable
    fun getRecipeHistory(): Single<List<RealmRecipeHistory>>
    fun updateRecipeHistory(recipe: RecipesRecipe): Completable
    fun createRecipeHistory(recipeHistory: List<RealmRecipeHistory>): Completable
}

internal fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("modrecipes.recipehistory.realm")
    .schemaVersion(0)
    .build()

internal fun Realm.deleteAllDataTransaction() = delete(RealmRecipeHistory::class.java)

/**
 * Replaces the whole history with the given entries.
 */
internal fun Realm.createRecipeHistoryTransaction(recipeHistory: List<RealmRecipeHistory>) {
    // The delete must come first: entries missing from the new list disappear, and with no primary
    // key on RealmRecipeHistory, inserting alone would pile up duplicates.
    delete(RealmRecipeHistory::class.java)
    insertOrUpdate(recipeHistory)
}
