/*
 * Builds the remove-from-meal bottom-sheet entry from the REMOVE_FROM_MEAL action id, its
 * remove-from-menu title and an icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The icon is read from the supplied illustration, and the entry takes no purchase state.
 */
class BottomSheetRemoveFromMealEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.REMOVE_FROM_MEAL.id,
    R.string.common_detail_remove_from_menu_recipe_button_title,
    actionBottomSheetIllustration.getRemoveFromMealResId()
)
