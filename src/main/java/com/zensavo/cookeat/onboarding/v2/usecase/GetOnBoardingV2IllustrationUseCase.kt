/*
 * Gives the onboarding illustration set through invoke.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2Illustration

interface GetOnBoardingV2IllustrationUseCase {
    operator fun invoke(): OnBoardingV2Illustration
}
