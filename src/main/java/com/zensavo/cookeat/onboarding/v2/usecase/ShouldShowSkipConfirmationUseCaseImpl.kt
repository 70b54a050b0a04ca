/*
 * Asks for a skip confirmation only when the profile already holds edits.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.onboarding.v2.profileedition.repo.ProfileRepository

class ShouldShowSkipConfirmationUseCaseImpl(private val profileRepository: ProfileRepository) :
    ShouldShowSkipConfirmationUseCase {

    override fun invoke(): Boolean {
        // Either test is enough: no excluded foods and 0 guests gives false, while 2 guests alone
        // gives true.
        return profileRepository.getExcludedFoods().isNotEmpty() ||
            profileRepository.getGuestCount() > 0
    }
}
