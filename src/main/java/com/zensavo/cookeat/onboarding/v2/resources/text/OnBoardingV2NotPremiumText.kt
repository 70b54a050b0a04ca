/*
 * Non-premium string resource ids for the onboarding welcome carousel, served through the
 * OnBoardingV2Text interface. There is a title and a message for each of the welcome, news,
 * experiences and cooking slides.
 */
package com.zensavo.cookeat.onboarding.v2.resources.text

import com.zensavo.cookeat.R

object OnBoardingV2NotPremiumText : OnBoardingV2Text {

    /**
     * This welcome title is the same as the premium text's, and every other id here points at the
     * non-premium carousel strings.
     */
    override val slideWelcomeTitleResId: Int
        get() = R.string.common_onboardingv2_welcome_x_app
    override val slideWelcomeMessageResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_welcome_message
    override val slideNewsTitleResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_inspiration_title
    override val slideNewsMessageResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_inspiration_message
    override val slideExperiencesTitleResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_personal_experience_title
    override val slideExperiencesMessageResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_personal_experience_message
    override val slideCookingTitleResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_cooking_title
    override val slideCookingMessageResId: Int
        get() = R.string.common_onboardingv2_welcome_carousel_cooking_message
}
