package com.zensavo.cookeat.splashscreen.transition.usecase

/**
 * The branded transition from the splash screen is played once, on the first start.
 */
interface ShouldPlaySplashscreenTransitionUseCase {
    operator fun invoke(): Boolean
}
