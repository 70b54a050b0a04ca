/*
 * Semantics block that sets the recipe header's test tag to the stored string, so UI tests can
 * find it.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class RecipeTitleTestTag(
    private val recipeTitleTag: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = recipeTitleTag
    }
}
