/*
 * Semantics block that sets an ingredient row's test tag to the stored string, so UI tests can
 * find the row.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class IngredientItemTestTag(
    private val ingredientItemTag: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = ingredientItemTag
    }
}
