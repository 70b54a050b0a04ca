/*
 * Returns the authenticated user's marketing foods from their profile, clearing the user cache
 * before the profile is requested.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood

import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single

class GetMarketingFoodsFromProfileUseCaseImpl(

    private val userApi: UserApi

) : GetMarketingFoodsFromProfileUseCase {

    override fun invoke() = if (userApi.isUserAuthenticated()) {
        userApi.invalidateCache()
            .andThen(userApi.getProfile())
            .map { it.toMarketingFoods() }
    }
    else {
        // Unauthenticated users get an empty list instead of an error.
        Single.just(emptyList<String>())
    }

}
