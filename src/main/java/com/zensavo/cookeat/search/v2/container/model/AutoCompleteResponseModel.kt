/*
 * Holds one autocompletion response, with recipe and ingredient suggestions as separate string
 * lists.
 */
package com.zensavo.cookeat.search.v2.container.model

data class AutoCompleteResponseModel(
    val recipeSuggestions: List<String>,
    val ingredientSuggestions: List<String>
)
