package com.zensavo.cookeat.usecase

/**
 * Sends the number of disliked foods of the profile to Firebase Analytics.
 */
interface UpdateFirebaseDislikedFoodCountFromProfileUseCase {
    operator fun invoke()
}
