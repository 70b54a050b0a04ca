/*
 * Builds the report-user bottom-sheet entry from the REPORT_USER action id, its report title and
 * the illustration's icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The entry takes no purchase flag, unlike the add-to-meal, notebook and shopping list entries.
 */
class BottomSheetReportUserEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.REPORT_USER.id,
    R.string.common_detail_report_user_title,
    actionBottomSheetIllustration.getReportUserResId()
)
