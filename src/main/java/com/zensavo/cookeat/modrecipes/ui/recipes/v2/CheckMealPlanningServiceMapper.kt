/*
 * Decides the next step after an add-to-meal tap from the meal planning service status. A plan
 * that is not purchased leads to the meal planning paywall with its plan id. Any other status logs
 * the tile add-meal event and opens the add-meal screen. It reads the recipe data from the stored
 * action, so it only works for CheckMealPlanningService actions.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus

internal class CheckMealPlanningServiceMapper(
    private val action: SearchRecipesV2ViewModel.SearchRecipesV2Action,
    private val model: SearchRecipesV2ViewModel
) : Function1<DigitalService, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult> {

    override fun invoke(service: DigitalService): SearchRecipesV2ViewModel.SearchRecipesV2ActionResult =
        (action as SearchRecipesV2ViewModel.SearchRecipesV2Action.CheckMealPlanningService).let {
            if (service.premiumStatus is PremiumStatus.NotPurchased) {
                SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowPaywallFromMealPlanning(
                    it.topRecipeId,
                    it.variantId,
                    (service.premiumStatus as PremiumStatus.NotPurchased).planId,
                    it.isPersonalizedAdaptation,
                    it.domainKey
                )
            } else {
                // The analytics event is sent only on this branch, while the result is being
                // mapped, and never on the paywall path.
                model.eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowAddToMeal(
                    it.variantId, it.isPersonalizedAdaptation, it.domainKey
                )
            }
        }
}
