/*
 * Lists the user actions the features onboarding page can emit.
 */
package com.zensavo.cookeat.onboarding.v2.features.intent

enum class OnBoardingV2FeaturesUserIntent {
    PageResumed,
    SkipClicked,
    NextClicked,
    Cancel;
}
