/*
 * Declares module-internal storage of the fridge selection as Realm objects identified by
 * marketing food id. It also builds the configuration of the selection's own Realm file.
 */
package com.zensavo.cookeat.modrecipes.api.myfridge.local

import com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient
import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.RealmConfiguration

/**
 * Ingredients the user has in the fridge, by marketing food id.
 */
internal interface MyFridgeLocalDataSource {
    fun getSelectedIngredients(): Maybe<List<RealmSelectedIngredient>>
    fun saveSelectedIngredients(selectedIngredients: List<RealmSelectedIngredient>): Completable
    /**
     * MyFridgeIngredientApi passes an object that carries only the id, so an implementation has
     * only the id to match on.
     */
    fun deleteSelectedIngredient(selectedIngredient: RealmSelectedIngredient): Completable
    fun deleteAllData(): Completable
}

internal fun buildRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("modrecipes.myfridge.realm")
    .schemaVersion(0)
    .build()
