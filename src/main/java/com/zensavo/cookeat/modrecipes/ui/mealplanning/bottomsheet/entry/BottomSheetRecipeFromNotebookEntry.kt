/*
 * Builds the entry for picking a recipe from the notebook from the RECIPE_FROM_NOTEBOOK action id,
 * its meal-planning title and an icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The icon comes from the supplied illustration, and no purchase flag is passed to the base class.
 */
class BottomSheetRecipeFromNotebookEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.RECIPE_FROM_NOTEBOOK.id,
    R.string.common_mealplanning_list_add_recipe_notebook,
    actionBottomSheetIllustration.getRecipeFromNotebookResId()
)
