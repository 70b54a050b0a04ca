package com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase

/**
 * Whether the meal planning service is enabled for the user, read synchronously.
 */
interface IsMealPlanningServiceEnabledUseCase {
    operator fun invoke(): Boolean
}
