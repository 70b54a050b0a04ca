/*
 * Turns the button services into the single bottom-sheet result for an add-recipe action, emitted
 * as a one-item observable that completes right after.
 */
package com.zensavo.cookeat.kitchenware

import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import io.reactivex.Observable
import io.reactivex.ObservableSource

private class AddRecipeToBottomSheetAction(
        private val action: KitchenwareDetailsViewModel.KitchenwareDetailsAction
) :
        Function1<ButtonPlusServices, ObservableSource<out KitchenwareDetailsViewModel.KitchenwareDetailsActionResult>> {

    override fun invoke(it: ButtonPlusServices):
            ObservableSource<out KitchenwareDetailsViewModel.KitchenwareDetailsActionResult> =
            Observable.just(
                    KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.AddShowBottomSheet(
                            (action as KitchenwareDetailsViewModel.KitchenwareDetailsAction.OnAddRecipe).topRecipeId,
                            action.variantId,
                            it,
                            action.domainKey,
                            action.isPersonalizedAdaptation
                    )
            )
}
