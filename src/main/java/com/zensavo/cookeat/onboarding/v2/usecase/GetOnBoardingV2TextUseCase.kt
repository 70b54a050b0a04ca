/*
 * Gives the onboarding slide texts through invoke.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

interface GetOnBoardingV2TextUseCase {
    operator fun invoke(): OnBoardingV2Text
}
