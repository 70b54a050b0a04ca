/*
 * Click handler that passes the stored ingredient and its list index to
 * onIngredientSuggestionClicked.
 */
package com.zensavo.cookeat.sharedcomposables

internal class IngredientSuggestionClick(
    private val onIngredientSuggestionClicked: (String, Int) -> Unit,
    private val ingredient: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onIngredientSuggestionClicked(ingredient, index)
    }
}
