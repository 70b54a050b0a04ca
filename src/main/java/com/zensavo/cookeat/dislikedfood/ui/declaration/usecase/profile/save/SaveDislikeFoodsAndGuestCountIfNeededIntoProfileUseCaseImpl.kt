/*
 * Writes excluded foods, marketing foods and, when it changed, the guest count into the
 * authenticated user's profile. The cache is cleared, the profile fetched and modified, and the
 * result is sent back through updateProfile.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save

import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.UserExcludedFood
import com.zensavo.moduser.api.user.repository.model.sharedmodel.UserMarketingFood
import com.zensavo.moduser.api.user.util.UserPreferencesHelper
import io.reactivex.Completable

class SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCaseImpl(

    private val userApi: UserApi,

    private val userPreferencesHelper: UserPreferencesHelper

) : SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase {

    override fun invoke(excludedFoods: MutableList<String>, marketingFoods: MutableList<String>, guestCount: Int?) =

        if (userApi.isUserAuthenticated()) {
            userApi.invalidateCache()
                .andThen(userApi.getProfile())
                .flatMapCompletable { profile ->

                    if (guestCount != null && guestCount != userPreferencesHelper.getGuestCountPreference(profile)) {
                        // The return value is not used, so any effect of this call has to be on
                        // profile itself before the copy below.
                        userPreferencesHelper.fillProfileWithGuestCount(profile, guestCount)
                    }

                    // Both food lists fully replace the stored ones, and excludedFoodCategories is
                    // set to null; an empty excludedFoods list, for example, leaves the profile
                    // with no excluded foods.
                    val updatedProfile = profile.copy(
                        excludedFoodCategories = null,
                        excludedFoods = excludedFoods.map { UserExcludedFood(it) },
                        marketingFoods = marketingFoods.map { UserMarketingFood(it) }
                    )
                    userApi.updateProfile(updatedProfile)
                }
        }
        else {
            // Unlike the getters, which return an empty list, this fails for unauthenticated
            // users.
            Completable.error(IllegalStateException("The user is not authenticated"))
        }

}
