/*
 * Switches the disliked-food profile filter on when the view model judges that the loaded
 * disliked-food keys require it.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.ProfileBasedType

/**
 * Enables the disliked food profile filter when the loaded disliked foods require it
 */
internal class DislikedFoodsLoadedConsumer(private val viewModel: SearchRecipesFiltersV2ViewModel) : (SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded) -> Unit {

    override fun invoke(dislikedFoodLoaded: SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded) {

        // It only ever enables the filter; a failed check leaves the current value untouched.
        if (viewModel.shouldApplyDislikedFoodFilter(dislikedFoodLoaded.dislikedFoods)) {
            viewModel.changeProfileBasedValue(ProfileBasedType.DISLIKED_FOOD, true)
        }
    }
}
