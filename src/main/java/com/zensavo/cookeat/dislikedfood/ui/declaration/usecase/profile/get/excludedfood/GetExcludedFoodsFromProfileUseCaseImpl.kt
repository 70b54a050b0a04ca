/*
 * Returns the authenticated user's excluded foods from their profile, clearing the user cache
 * before the profile is requested.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood

import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single

class GetExcludedFoodsFromProfileUseCaseImpl(

    private val userApi: UserApi

) : GetExcludedFoodsFromProfileUseCase {

    override fun invoke() = if (userApi.isUserAuthenticated()) {
        userApi.invalidateCache()
            .andThen(userApi.getProfile())
            .map { it.toExcludedFoods() }
    }
    else {
        // Unauthenticated users get an empty list instead of an error.
        Single.just(emptyList<String>())
    }

}
