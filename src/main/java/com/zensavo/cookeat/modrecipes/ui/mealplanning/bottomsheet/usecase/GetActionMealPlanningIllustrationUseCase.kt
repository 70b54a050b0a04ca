package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase

import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * Gives the recipe actions bottom sheet artwork of the app's brand look.
 */
interface GetActionMealPlanningIllustrationUseCase {
    operator fun invoke(): ActionBottomSheetIllustration
}
