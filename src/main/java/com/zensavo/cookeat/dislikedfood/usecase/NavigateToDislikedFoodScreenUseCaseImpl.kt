/*
 * Opens the disliked food declaration screen by giving the caller's activity and a fixed route key
 * to the navigation manager.
 */
package com.zensavo.cookeat.dislikedfood.usecase

import android.app.Activity
import com.zensavo.modnavigation.service.NavigationManager

/**
 * UseCase - navigate to the disliked food declaration screen.
 */
class NavigateToDislikedFoodScreenUseCaseImpl
    constructor(
        private val navigationManager: NavigationManager,
    ) : NavigateToDislikedFoodScreenUseCase {
        override fun invoke(activity: Activity) {
            // The route string must match a key the navigation manager can resolve; nothing here
            // checks it.
            navigationManager.goTo(activity, "DislikedFoodDeclarationPath")
        }
    }
