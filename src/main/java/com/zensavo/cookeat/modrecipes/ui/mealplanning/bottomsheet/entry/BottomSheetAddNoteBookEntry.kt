/*
 * Builds the add-to-notebook bottom-sheet entry from the ADD_TO_NOTEBOOK action id, its button
 * title and the illustration's notebook icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The last argument inverts isPremiumServicePurchased, so for example passing false gives the base
 * entry true.
 */
class BottomSheetAddNoteBookEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration,
    isPremiumServicePurchased:Boolean
) : BottomSheetEntry(
    EntryAction.ADD_TO_NOTEBOOK.id,
    R.string.common_detail_add_recipe_to_notebook_button_title,
    actionBottomSheetIllustration.getAddNoteBookResId(),
    !isPremiumServicePurchased
)
