/*
 * Converts a search history entry between its Realm form and its shared form, copying the query,
 * the body JSON and the saved date both ways.
 */
package com.zensavo.cookeat.modrecipes.api.searchhistory.model.mapper

import com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

fun RealmSearchHistory.toSharedModel() = SearchHistory(query, searchBodyJson, savedDate)

/**
 * The new Realm object is unmanaged; it is only stored once a caller writes it.
 */
fun SearchHistory.toRealmModel() = RealmSearchHistory().also {
    it.query = query
    it.searchBodyJson = searchBodyJson
    it.savedDate = savedDate
}
