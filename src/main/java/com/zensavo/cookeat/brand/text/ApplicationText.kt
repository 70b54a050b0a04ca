package com.zensavo.cookeat.brand.text

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

/**
 * The texts that differ between premium and not premium brands, one set per feature.
 */
interface ApplicationText {
    val onBoardingV2Text: OnBoardingV2Text
}
