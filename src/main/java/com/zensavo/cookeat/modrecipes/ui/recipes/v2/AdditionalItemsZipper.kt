/*
 * An RxJava BiFunction that joins a disliked-food tile outcome and a recipe-creation tile outcome
 * into one AdditionalItems result.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import io.reactivex.functions.BiFunction

private class AdditionalItemsZipper : BiFunction<SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.CreateUgc, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems> {
    /**
     * The arguments arrive in zip order, disliked food first, which matches the order of the
     * AdditionalItems constructor.
     */
    override fun apply(
        t1: SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood,
        t2: SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.CreateUgc
    ) = SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems(t1, t2)
}
