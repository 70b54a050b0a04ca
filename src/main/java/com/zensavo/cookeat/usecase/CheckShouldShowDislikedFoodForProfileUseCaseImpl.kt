package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.util.UserPreferencesHelper

import io.reactivex.Single

internal class CheckShouldShowDislikedFoodForProfileUseCaseImpl(
    private val userApi: UserApi,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase
) : CheckShouldShowDislikedFoodForProfileUseCase {
    override fun invoke(): Single<Boolean> {
        return userApi.getProfile()
            .flatMap { userProfile ->
                val hasGuestCountPreference = UserPreferencesHelper.hasGuestCountPreference(userProfile)
                val isDislike = !userProfile.excludedFoods.isEmpty()
                // Branch order matters. A missing guest count preference returns true before the
                // service flag is read, even when the service is disabled. Otherwise true needs
                // the service enabled and an empty excluded food list.
                when {
                    !hasGuestCountPreference -> {
                        // User has no guest count preference = we force the diet/allergies setup : usecase
                        // should return true
                        Single.just(true)
                    }

                    (!isDislikedFoodServiceEnabled() || isDislikedFoodServiceEnabled() && isDislike) -> {
                        // The disliked food setup is shown only if the service is enabled
                        // and the user has no disliked food yet
                        Single.just(false)
                    }
                    else -> Single.just(true)
                }
            }
    }
}
