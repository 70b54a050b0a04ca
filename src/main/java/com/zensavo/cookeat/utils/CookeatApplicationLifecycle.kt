/*
 * Tracks whether the app is in the foreground or background and tells AddonManager about each
 * change, but only once dependency loading has reached LOCALE_READY.
 */
package com.zensavo.cookeat.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zensavo.cookeat.dependencyloader.AbsLoaderService
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import timber.log.Timber

/**
 * A generic DefaultLifecycleObserver used by cookeat
 * and used to know the current state of the app.
 */
class CookeatApplicationLifecycle(
        private val dependencyLoader: AppDependencyLoader,
        private val addonManager: AddonManager
) : DefaultLifecycleObserver {
    enum class State {
        UNKNOWN,
        FOREGROUND,
        BACKGROUND
    }

    /**
     * Stays UNKNOWN until the first onStart.
     */
    var currentState = State.UNKNOWN

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("Application become foreground")
        // The addon is told only when the locale is ready, but the state below becomes FOREGROUND
        // either way.
        if (dependencyLoader.currentState == AbsLoaderService.LoadState.LOCALE_READY) {
            addonManager.onApplicationBecomeForeground()
        }
        currentState = State.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The change to BACKGROUND needs both LOCALE_READY and a previous FOREGROUND state; a stop
        // before loading finishes leaves the state at FOREGROUND.
        if (dependencyLoader.currentState == AbsLoaderService.LoadState.LOCALE_READY &&
                currentState == State.FOREGROUND) {
            Timber.d("Application become background")
            currentState = State.BACKGROUND
            addonManager.onApplicationBecomeBackground()
        }
    }
}
