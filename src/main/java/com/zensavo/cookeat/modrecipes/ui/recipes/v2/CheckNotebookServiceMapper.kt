/*
 * Decides the next step after an add-to-notebook tap from the notebook service status. A plan that
 * is not purchased leads to the notebook paywall with its plan id. Any other status records the
 * position and opens the notebook bottom sheet.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus

internal class CheckNotebookServiceMapper(
    private val action: SearchRecipesV2ViewModel.SearchRecipesV2Action,
    private val model: SearchRecipesV2ViewModel
) : Function1<DigitalService, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult> {

    override fun invoke(service: DigitalService): SearchRecipesV2ViewModel.SearchRecipesV2ActionResult =
        (action as SearchRecipesV2ViewModel.SearchRecipesV2Action.CheckNotebookService).let {
            if (service.premiumStatus is PremiumStatus.NotPurchased) {
                SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowPaywallFromNotebook(
                    it.topRecipeId,
                    it.variantId,
                    (service.premiumStatus as PremiumStatus.NotPurchased).planId
                )
            } else {
                // This sends the notebook sheet analytics event and stores the recipe search
                // position through the view model before the result is returned.
                model.sendShowAddToNotebookBottomSheetEvent(it.position)
                SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowAddToNotebookBottomSheet(
                    it.topRecipeId, it.variantId
                )
            }
        }
}
