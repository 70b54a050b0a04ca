/*
 * Merges fetched data into the features onboarding state. Each partial state returns a new state
 * through copy, so the fields it does not name keep their previous values.
 */
package com.zensavo.cookeat.onboarding.v2.features.reducer

import com.zensavo.cookeat.onboarding.v2.features.OnBoardingV2FeaturesPresenter
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState

class OnBoardingV2FeaturesReducer {
    fun reduce(
        state: OnBoardingV2FeaturesState,
        partialState: OnBoardingV2FeaturesPresenter.OnBoardingV2FeaturesPartialState,
    ): OnBoardingV2FeaturesState =
        when (partialState) {
            is OnBoardingV2FeaturesPresenter.OnBoardingV2FeaturesPartialState.DataFetchSuccess ->
                state.copy(
                    isUserAuthenticated = partialState.isUserAuthenticated,
                    isDislikedFoodEnabled = partialState.isDislikedFoodEnabled,
                    isAccountMandatory = partialState.isAccountMandatory,
                )
        }
}
