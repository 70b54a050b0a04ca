/*
 * The transition should play exactly while the repository has not recorded it as played.
 */
package com.zensavo.cookeat.splashscreen.transition.usecase

import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepository

class ShouldPlaySplashscreenTransitionUseCaseImpl(
    private val repository: SplashscreenTransitionRepository
) : ShouldPlaySplashscreenTransitionUseCase {
    override fun invoke(): Boolean = !repository.hasSplashscreenTransitionBeenPlayed()
}
