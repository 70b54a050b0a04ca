package com.zensavo.cookeat.user.usecase.guestcount

import io.reactivex.Completable

/**
 * Saves the number of guests the user usually cooks for in the signed-in user's profile.
 */
interface SaveGuestCountIntoProfileUseCase {
    operator fun invoke(guestCount: Int): Completable
}
