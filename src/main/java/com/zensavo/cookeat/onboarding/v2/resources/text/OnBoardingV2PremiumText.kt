/*
 * Premium counterpart of the onboarding carousel text, with the same eight title and message ids
 * taken from the premium carousel strings. Choosing this object instead of the non-premium one
 * swaps every slide's wording.
 */
package com.zensavo.cookeat.onboarding.v2.resources.text

import com.zensavo.cookeat.R

object OnBoardingV2PremiumText : OnBoardingV2Text {

    /**
     * The welcome title is the only id shared with the non-premium text.
     */
    override val slideWelcomeTitleResId: Int
        get() = R.string.common_onboardingv2_welcome_x_app
    override val slideWelcomeMessageResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_welcome_message
    override val slideNewsTitleResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_inspiration_title
    override val slideNewsMessageResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_inspiration_message
    override val slideExperiencesTitleResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_personal_experience_title
    override val slideExperiencesMessageResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_personal_experience_message
    override val slideCookingTitleResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_cooking_title
    override val slideCookingMessageResId: Int
        get() = R.string.common_onboardingv2_premium_welcome_carousel_cooking_message
}
