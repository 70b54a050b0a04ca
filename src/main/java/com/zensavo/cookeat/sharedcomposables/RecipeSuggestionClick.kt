/*
 * Click handler that passes the stored recipe and its list index to onRecipeSuggestionClicked.
 */
package com.zensavo.cookeat.sharedcomposables

internal class RecipeSuggestionClick(
    private val onRecipeSuggestionClicked: (String, Int) -> Unit,
    private val recipe: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onRecipeSuggestionClicked(recipe, index)
    }
}
