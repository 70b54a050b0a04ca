/*
 * Builds the bottom-sheet entry for adding a free-note recipe from the ADD_FREE_NOTE_RECIPE action
 * id, its button title and an icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The icon comes from the illustration passed in, and no purchase flag is taken, so this entry
 * does not depend on premium status.
 */
class BottomSheetAddFreeNoteRecipeEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.ADD_FREE_NOTE_RECIPE.id,
    R.string.common_detail_add_free_recipe_button_title,
    actionBottomSheetIllustration.getAddFreeNoteRecipeResId()
)
