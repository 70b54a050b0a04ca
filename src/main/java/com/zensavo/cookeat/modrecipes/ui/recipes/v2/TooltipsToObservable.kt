/*
 * Turns a list of anchored tooltips into an observable of one ShowTooltips result, so flatMapping
 * over it emits nothing for an empty list.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.modtooltips.model.TooltipWithAnchor
import io.reactivex.Observable
import io.reactivex.ObservableSource

private object TooltipsToObservable : Function1<List<TooltipWithAnchor>, ObservableSource<out SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowTooltips>> {
    override fun invoke(tooltipsWithAnchor: List<TooltipWithAnchor>): ObservableSource<out SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowTooltips> {
        return if (tooltipsWithAnchor.isNotEmpty()) {
            // fromCallable waits until subscription to create the result.
            Observable.fromCallable { SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.ShowTooltips(tooltipsWithAnchor) }
        } else {
            Observable.empty()
        }
    }
}
