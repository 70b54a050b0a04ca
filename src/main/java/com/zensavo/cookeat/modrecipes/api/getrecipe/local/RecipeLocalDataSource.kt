/*
 * Declares the local recipe store, keyed by a numeric cache id, and builds the Realm configuration
 * of its own database file.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.local

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.RealmConfiguration

/**
 * Recipes kept in cache, by cache id.
 */
interface RecipeLocalDataSource {
    fun getRecipe(cacheDataId: Long): Maybe<RecipesRecipe>
    fun deleteRecipe(cacheDataId: Long): Completable
    fun save(cacheDataId: Long, recipe: RecipesRecipe): Completable
    fun getKitchenware(kitchenwareKey: String): Maybe<RecipesKitchenware>
    fun invalidateCache(): Completable
}

/**
 * Its own file name keeps recipe data apart from the module's other Realm files, such as the units
 * and fridge ones, each built at schema version 0.
 */
internal fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("modrecipes.recipes.realm")
    .schemaVersion(0)
    .build()
