/*
 * Three flags held as the features-discover state and updated by FeaturesDiscoverReducer.
 */
package com.zensavo.cookeat.pack.ui.purchased.features.state

data class FeaturesDiscoverState(
    val isUserAuthenticated: Boolean,
    val isDislikedFoodEnabled: Boolean,
    val isPersonalizedAdaptationEnabled: Boolean
)
