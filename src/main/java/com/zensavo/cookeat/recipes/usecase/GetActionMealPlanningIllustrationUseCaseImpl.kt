/*
 * Hands the meal planning action sheet the brand's illustration set, read from AppConfigurationApi
 * on each call with no caching or fallback.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase

class GetActionMealPlanningIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetActionMealPlanningIllustrationUseCase {
    /**
     * Whatever the brand configures is returned as is.
     */
    override fun invoke(): ActionBottomSheetIllustration = appConfigurationApi.brand.actionMealPlanningIllustration
}
