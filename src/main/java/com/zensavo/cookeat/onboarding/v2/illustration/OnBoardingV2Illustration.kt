package com.zensavo.cookeat.onboarding.v2.illustration

/**
 * Drawables of the onboarding: the slides, the welcome backgrounds by number of products shown,
 * the feature tiles and the edit icon.
 */
interface OnBoardingV2Illustration {
    val slideNewsResId: Int
    val slideExperiencesResId: Int
    val slideCookingResId: Int
    val backgroundWelcomeOneProduct: Int
    val backgroundWelcomeTwoProducts: Int
    val backgroundWelcomeThreeProducts: Int
    val featureTileDislikedFoodResId: Int
    val featureTileMyFridgeResId: Int
    val featureTileNotebooksResId: Int
    val featureTileShoppingListsResId: Int
    val featureTilePersonalizedAdaptationResId: Int
    val editResId: Int
}
