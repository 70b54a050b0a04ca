/*
 * Builds the report-recipe bottom-sheet entry from the REPORT_RECIPE action id, its report title
 * and the illustration's icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * Only three arguments are passed, so this entry does not depend on premium status.
 */
class BottomSheetReportRecipeEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    EntryAction.REPORT_RECIPE.id,
    R.string.common_detail_report_recipe_title,
    actionBottomSheetIllustration.getReportRecipeResId()
)
