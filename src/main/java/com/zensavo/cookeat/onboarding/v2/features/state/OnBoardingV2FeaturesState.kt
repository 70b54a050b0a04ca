/*
 * Immutable snapshot of the flags that drive the features onboarding page; it is updated only
 * through copy.
 */
package com.zensavo.cookeat.onboarding.v2.features.state

data class OnBoardingV2FeaturesState(
    val isUserAuthenticated: Boolean,
    val isDislikedFoodEnabled: Boolean,
    val isPersonalizedAdaptationEnabled: Boolean,
    val isAccountMandatory: Boolean,
    val isBrandPremium: Boolean,
    val showSkipConfirmation: Boolean,
)
