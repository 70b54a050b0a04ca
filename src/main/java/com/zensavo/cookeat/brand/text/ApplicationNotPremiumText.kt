/*
 * Supplies the not premium onboarding texts; each read of onBoardingV2Text returns the same
 * OnBoardingV2NotPremiumText object.
 */
package com.zensavo.cookeat.brand.text

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2NotPremiumText
import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

object ApplicationNotPremiumText : ApplicationText {
    override val onBoardingV2Text: OnBoardingV2Text
        get() = OnBoardingV2NotPremiumText
}
