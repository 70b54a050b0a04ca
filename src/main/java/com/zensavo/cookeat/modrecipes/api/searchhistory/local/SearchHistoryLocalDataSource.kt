/*
 * Contract of the on-device search history store, with its Realm file settings and sort direction.
 */
package com.zensavo.cookeat.modrecipes.api.searchhistory.local

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmConfiguration
import io.realm.Sort

interface SearchHistoryLocalDataSource {
    /**
     * Stored searches, newest first.
     */
    val searchHistory: Single<List<RealmSearchHistory>>
    /**
     * Builds and stores an entry from the query and the search body.
     */
    fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable
    fun addSearchHistoryEntries(searchHistories: List<RealmSearchHistory>): Completable
    fun deleteAllData(): Completable
}

/**
 * Descending order on the saved date puts the newest search first.
 */
internal val SORT_ORDER_DATE = Sort.DESCENDING

/**
 * The search history uses its own named Realm file at schema version 0. Changing the stored model
 * needs a higher version and a migration, or Realm fails when it opens the file.
 */
internal fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("modrecipes.searchhistory.realm")
    .schemaVersion(0)
    .build()
