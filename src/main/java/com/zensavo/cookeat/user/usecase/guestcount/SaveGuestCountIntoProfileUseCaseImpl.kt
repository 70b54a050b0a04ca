/*
 * Reads the signed-in profile, lets the preferences helper write the guest count into it, then
 * sends the profile back as an update; a failed read means no update is sent.
 */
package com.zensavo.cookeat.user.usecase.guestcount

import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.util.UserPreferencesHelper
import io.reactivex.Completable

class SaveGuestCountIntoProfileUseCaseImpl(
    private val userApi: UserApi,
    private val userPreferencesHelper: UserPreferencesHelper
) : SaveGuestCountIntoProfileUseCase {

    override fun invoke(guestCount: Int): Completable =
        userApi.getProfile()
            .flatMapCompletable { profile ->
                userPreferencesHelper.fillProfileWithGuestCount(profile, guestCount)
                userApi.updateProfile(profile)
            }
}
