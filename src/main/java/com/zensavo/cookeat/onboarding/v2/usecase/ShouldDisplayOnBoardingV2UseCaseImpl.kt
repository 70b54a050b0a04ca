/*
 * Decides whether onboarding v2 should be shown, from how many times its display event has been
 * counted.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.service.countevent.CountEventDataSource

class ShouldDisplayOnBoardingV2UseCaseImpl(private val countEventDataSource: CountEventDataSource) :
    ShouldDisplayOnBoardingV2UseCase {

    override fun invoke(): Boolean {
        return onBoardingHasNeverBeenShown()
    }

    private fun onBoardingHasNeverBeenShown(): Boolean {
        // A count of 0 gives true, and any count of 1 or more gives false.
        return countEventDataSource.getCount(CountEventDataSource.CountEventType.ONBOARDING_V2_DISPLAYED) < 1
    }
}
