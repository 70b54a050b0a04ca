/*
 * Contract for reading, adding and clearing saved searches, each as an RxJava Single or
 * Completable. It comes with a helper that turns stored Realm entries into shared models.
 */
package com.zensavo.cookeat.modrecipes.api.searchhistory

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The last searches of the user, newest first.
 */
interface SearchHistoryRepository {
    fun addListener(listener: SearchHistoryRepositoryListener)
    fun getSearchHistory(): Single<List<SearchHistory>>
    /**
     * Stores one search: its text and the body that was sent.
     */
    fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable
    /**
     * Adds several already built entries at once, for example ones restored from elsewhere.
     */
    fun addSearchHistoryEntries(searchHistories: List<SearchHistory>): Completable
    fun deleteAllData(): Completable

    /**
     * A fun interface, so a Kotlin lambda can be passed as the listener.
     */
    fun interface SearchHistoryRepositoryListener {
        fun onDataChange()
    }
}

/**
 * Converts each stored entry in turn, keeping the list order, for example newest first.
 */
internal fun List<RealmSearchHistory>.mapToSearchHistory(): List<SearchHistory> = map { it.toSharedModel() }
