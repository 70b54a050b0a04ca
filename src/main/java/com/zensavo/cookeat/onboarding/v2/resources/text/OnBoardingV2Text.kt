/*
 * Gives the string resource ids of the title and message for the welcome, news, experiences and
 * cooking slides.
 */
package com.zensavo.cookeat.onboarding.v2.resources.text

/**
 * Title and message of each onboarding slide.
 */
interface OnBoardingV2Text {
    val slideWelcomeTitleResId: Int
    val slideWelcomeMessageResId: Int
    val slideNewsTitleResId: Int
    val slideNewsMessageResId: Int
    val slideExperiencesTitleResId: Int
    val slideExperiencesMessageResId: Int
    val slideCookingTitleResId: Int
    val slideCookingMessageResId: Int
}
