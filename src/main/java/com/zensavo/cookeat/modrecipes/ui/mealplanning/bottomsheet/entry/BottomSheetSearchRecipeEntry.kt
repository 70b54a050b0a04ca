/*
 * Builds the search-recipe bottom-sheet entry from the SEARCH_RECIPE action id, the search title
 * and the illustration's icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The icon is read from the supplied illustration, and the entry takes no purchase state.
 */
class BottomSheetSearchRecipeEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.SEARCH_RECIPE.id,
    R.string.common_search_a_recipe,
    actionBottomSheetIllustration.getSearchRecipeResId()
)
