/*
 * Keeps recipe search history in Realm, with each operation wrapped in a Single or Completable
 * subscribed on the io scheduler. Every call gets a fresh instance from Realm.getInstance, using a
 * configuration built once on first use. Adding one entry updates or creates a row and then trims
 * the table, while adding a list replaces the realm contents.
 */
package com.zensavo.cookeat.modrecipes.api.searchhistory.local

import com.google.gson.Gson
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Calendar

class SearchHistoryLocalDataSourceImpl : SearchHistoryLocalDataSource {

    private companion object {
        /**
         * Upper bound on the rows kept after addSearchHistoryEntry; the bulk insert does no
         * trimming.
         */
        val MAX_HISTORY_ENTRIES = 10
        val deleteAllDataTransaction = { realm: Realm -> realm.delete(RealmSearchHistory::class.java) }
        /**
         * Curried so the list is bound first and the resulting lambda is passed to
         * useInTransaction; realm.deleteAll clears every class in this realm, not only search
         * history, before the insert.
         */
        val addSearchHistoryEntriesTransaction = { searchHistories: List<RealmSearchHistory> ->
            { realm: Realm ->
                realm.deleteAll()
                realm.insertOrUpdate(searchHistories)
            }
        }
    }

    /**
     * Realm configuration.
     */
    private val realmConfiguration: RealmConfiguration by lazy { createRealmConfiguration() }

    /**
     * Realm.
     */
    private val realm: Realm
        get() = Realm.getInstance(this.realmConfiguration)

    override val searchHistory: Single<List<RealmSearchHistory>>
        get() = Single.fromCallable<List<RealmSearchHistory>> {
            // The Realm opened here is closed by use once the sorted results have gone through
            // copyFrom.
            this.realm.use { it.where(RealmSearchHistory::class.java).sort("savedDate", SORT_ORDER_DATE).findAll().copyFrom(it) }
        }.subscribeOn(Schedulers.io())

    override fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable =
            Completable.fromCallable {

                this.realm.useInTransaction { realm ->
                    val recipesSearchBodyJson: String = Gson().toJson(recipesSearchBody)
                    // Matching uses both the query text and the JSON, so the same text with
                    // different filters gets its own row.
                    val realmSearchHistory = realm.where(RealmSearchHistory::class.java)
                            .equalTo("query", query)
                            .equalTo("searchBodyJson", recipesSearchBodyJson)
                            .findFirst() ?: realm.createObject(RealmSearchHistory::class.java).apply {
                        this@apply.query = query
                        this@apply.searchBodyJson = recipesSearchBodyJson
                    }
                    realmSearchHistory?.savedDate = Calendar.getInstance().timeInMillis

                    // Keep only the most recent entries
                    val count = realm.where(RealmSearchHistory::class.java).sort("savedDate", SORT_ORDER_DATE).findAll()
                    // Drops the last row of the sorted results size minus ten times; e.g. 13 rows
                    // gives 3 deletions, and 10 or fewer gives an empty range.
                    for (i in Math.max(0, count.size - MAX_HISTORY_ENTRIES) downTo 1) {
                        count.deleteLastFromRealm()
                    }
                }
            }.subscribeOn(Schedulers.io())

    override fun addSearchHistoryEntries(searchHistories: List<RealmSearchHistory>): Completable =
            Completable.fromCallable {
                this.realm.useInTransaction(addSearchHistoryEntriesTransaction(searchHistories))
            }.subscribeOn(Schedulers.io())

    override fun deleteAllData(): Completable = Completable.fromCallable {
        this.realm.useInTransaction(deleteAllDataTransaction)
    }.subscribeOn(Schedulers.io())
}
