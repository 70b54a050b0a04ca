package com.zensavo.cookeat.splashscreen.transition.repository

/**
 * Whether the branded transition from the splash screen was already played.
 */
interface SplashscreenTransitionRepository {
    fun hasSplashscreenTransitionBeenPlayed(): Boolean

    fun onSplashscreenTransitionBeenPlay()
}
