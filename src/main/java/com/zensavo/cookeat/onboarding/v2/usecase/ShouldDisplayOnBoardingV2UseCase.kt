package com.zensavo.cookeat.onboarding.v2.usecase

/**
 * Whether the onboarding has never been shown.
 */
interface ShouldDisplayOnBoardingV2UseCase {
    operator fun invoke(): Boolean
}
