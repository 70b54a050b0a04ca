/*
 * Stores in Hawk whether the splash screen transition was played; the flag reads false until first
 * recorded and is never cleared here.
 */
package com.zensavo.cookeat.splashscreen.transition.repository

import com.orhanobut.hawk.Hawk

class SplashscreenTransitionRepositoryImpl : SplashscreenTransitionRepository {
    override fun hasSplashscreenTransitionBeenPlayed(): Boolean = Hawk.get(KEY_TRANSITION_PLAYED, false)

    override fun onSplashscreenTransitionBeenPlay() {
        Hawk.put(KEY_TRANSITION_PLAYED, true)
    }

    private companion object {
        const val KEY_TRANSITION_PLAYED = "SPLASHSCREEN_TRANSITION_PLAYED"
    }
}
