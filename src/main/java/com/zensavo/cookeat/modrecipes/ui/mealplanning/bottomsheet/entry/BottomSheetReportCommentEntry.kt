/*
 * Builds the report-comment bottom-sheet entry from the REPORT_COMMENT action id, the comment list
 * report title and an icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The icon comes from the illustration parameter, and no purchase flag reaches the base class.
 */
class BottomSheetReportCommentEntry(
    actionMealPlanningIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.REPORT_COMMENT.id,
    R.string.common_comment_list_report_comment_title,
    actionMealPlanningIllustration.getReportCommentResId()
)
