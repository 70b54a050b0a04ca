/*
 * Declares the help-me-to-use type for search results, identified by the fixed id "SearchResult".
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.model

import com.zensavo.modtooltips.model.HelpMeToUseType

internal sealed class CookeatHelpMeToUseType : HelpMeToUseType() {
    data object SearchResult : CookeatHelpMeToUseType() {
        override val id: String = "SearchResult"
    }
}
