/*
 * Wraps the local search-history source: reads are mapped to SearchHistory objects, and writes
 * notify registered listeners. Each write returns a Completable that notifies every listener only
 * after the local write completes successfully. Listeners sit in a CopyOnWriteArrayList, so they
 * can be added while a notification is running.
 */
package com.zensavo.cookeat.modrecipes.api.searchhistory

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSource
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.mapper.toRealmModel
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implementation of [SearchHistoryRepository] interface
 */
class SearchHistoryRepositoryImpl(private val searchHistoryLocalDataSource: SearchHistoryLocalDataSource) : SearchHistoryRepository {

    /**
     * Iteration works on a snapshot, so a listener added during notifyDataSetChanged is not called
     * in that pass.
     */
    private val listeners = CopyOnWriteArrayList<SearchHistoryRepository.SearchHistoryRepositoryListener>()

    override fun addListener(listener: SearchHistoryRepository.SearchHistoryRepositoryListener) {
        // An equal listener is not added twice, so it receives each change only once.
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    override fun getSearchHistory(): Single<List<SearchHistory>> {
        return searchHistoryLocalDataSource.searchHistory.map { it.mapToSearchHistory() }
    }

    override fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable {
        // Listeners are notified only if the caller subscribes and the write completes; an error
        // skips notification.
        return searchHistoryLocalDataSource.addSearchHistoryEntry(query, recipesSearchBody).doOnComplete { notifyDataSetChanged() }
    }

    override fun addSearchHistoryEntries(searchHistories: List<SearchHistory>): Completable {
        // Each SearchHistory is converted to its Realm model before being handed to the local
        // source.
        return searchHistoryLocalDataSource.addSearchHistoryEntries( searchHistories.map { it.toRealmModel()}).doOnComplete { notifyDataSetChanged() }
}

    override fun deleteAllData(): Completable {
        return searchHistoryLocalDataSource.deleteAllData().doOnComplete { notifyDataSetChanged() }
    }

    private fun notifyDataSetChanged() {
        // Runs on whichever thread the write's Completable completes on, and listeners are called
        // in the order they were added.
        listeners.forEach { it.onDataChange() }
    }
}
