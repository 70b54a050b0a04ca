/*
 * Builds the share-recipe bottom-sheet entry from the SHARE_RECIPE action id, the my-creations
 * share title and the illustration's icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * Only three arguments reach the base class, so premium status plays no part in this entry.
 */
class BottomSheetShareRecipeEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.SHARE_RECIPE.id,
    R.string.common_mycreations_list_share_recipe,
    actionBottomSheetIllustration.getShareRecipeResId()
)
