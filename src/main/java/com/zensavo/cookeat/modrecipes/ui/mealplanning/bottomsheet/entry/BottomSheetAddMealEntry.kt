/*
 * Builds the add-to-meal bottom-sheet entry from the ADD_TO_MEAL action id, the add-to-menu title
 * and the illustration's add-meal icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The fourth argument is the negation of isPremiumServicePurchased, so it is true only when the
 * premium service has not been bought.
 */
class BottomSheetAddMealEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration,
    isPremiumServicePurchased:Boolean
) : BottomSheetEntry(EntryAction.ADD_TO_MEAL.id,
    R.string.common_detail_add_recipe_to_menu_button_title,
    actionBottomSheetIllustration.getAddMealResId(),
    !isPremiumServicePurchased
)
