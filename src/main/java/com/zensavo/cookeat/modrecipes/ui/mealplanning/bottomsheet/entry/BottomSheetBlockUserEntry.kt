/*
 * Builds the block-user bottom-sheet entry from the BLOCK_USER action id, its title and the
 * illustration's block-user icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * Only three arguments reach the base class, and no purchase state is taken.
 */
class BottomSheetBlockUserEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.BLOCK_USER.id,
    R.string.common_detail_block_user_title,
    actionBottomSheetIllustration.getBlockUserResId()
)
