/*
 * Callback for a new search query, with an optional used word.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

interface SearchListener {

    fun onNewSearch(query: String, usedWord: String?)
}
