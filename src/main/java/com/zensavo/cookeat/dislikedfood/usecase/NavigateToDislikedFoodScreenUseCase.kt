package com.zensavo.cookeat.dislikedfood.usecase

import android.app.Activity

/**
 * UseCase - navigate to the disliked food declaration screen.
 */
interface NavigateToDislikedFoodScreenUseCase {
    operator fun invoke(activity: Activity)
}
