/*
 * A semantics block that sets the test tag of the node it is applied to, using the string given at
 * construction.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class SearchSuggestionsIngredientItemTag(private val ingredientItemTag: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = ingredientItemTag
    }
}
