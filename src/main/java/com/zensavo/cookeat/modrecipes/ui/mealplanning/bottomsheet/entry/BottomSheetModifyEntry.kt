/*
 * Builds the modify bottom-sheet entry from the MODIFY_MEAL action id, the common modify title and
 * the illustration's modify icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * No purchase flag is taken, so this entry does not depend on premium status.
 */
class BottomSheetModifyEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.MODIFY_MEAL.id,
    R.string.common_modify,
    actionBottomSheetIllustration.getModifyResId()
)
