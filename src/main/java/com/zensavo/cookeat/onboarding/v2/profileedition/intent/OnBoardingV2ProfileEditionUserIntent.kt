/*
 * Closed set of user actions on the profile-edition page: two carry the chosen guest count, and
 * the validation click also carries the selected excluded foods.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.intent

sealed class OnBoardingV2ProfileEditionUserIntent {
    object PageResumed : OnBoardingV2ProfileEditionUserIntent()
    class SelectedGuestCountChanged(val selectedGuestCount: Int) : OnBoardingV2ProfileEditionUserIntent()
    class ExcludedFoodsValidationClicked(val selectedGuestCount: Int, val selectedExcludedFoods: List<String>) : OnBoardingV2ProfileEditionUserIntent()
    object SkipClicked : OnBoardingV2ProfileEditionUserIntent()
}
