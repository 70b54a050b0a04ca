/*
 * Folds partial results into the features-discover state.
 */
package com.zensavo.cookeat.pack.ui.purchased.features.reducer

import com.zensavo.cookeat.pack.ui.purchased.features.PackPurchasedFeaturesDiscoverPresenter.PackPurchasedFeaturesDiscoverPartialState
import com.zensavo.cookeat.pack.ui.purchased.features.state.FeaturesDiscoverState

class FeaturesDiscoverReducer {
    /**
     * The DataFetchSuccess branch overwrites the authentication and disliked-food flags and
     * carries isPersonalizedAdaptationEnabled over unchanged from the previous state.
     */
    fun reduce(
        previousState: FeaturesDiscoverState,
        partialState: PackPurchasedFeaturesDiscoverPartialState
    ): FeaturesDiscoverState = when (partialState) {
        is PackPurchasedFeaturesDiscoverPartialState.DataFetchSuccess -> previousState.copy(
            isUserAuthenticated = partialState.isUserAuthenticated,
            isDislikedFoodEnabled = partialState.isDislikedFoodEnabled
        )
    }
}
