/*
 * Decides whether to show the popup from a stored event counter, so the answer stays true only
 * until its display has been counted once.
 */
package com.zensavo.cookeat.mandatoryaccount.usecase

import com.zensavo.cookeat.service.countevent.CountEventDataSource

class ShouldDisplayMandatoryAccountInformativePopupUseCaseImpl constructor(
    private val countEventDataSource: CountEventDataSource
) : ShouldDisplayMandatoryAccountInformativePopupUseCase {
    override fun invoke(): Boolean {
        return userHasNeverSeenPopupInformativeMandatoryAccount()
    }


    private fun userHasNeverSeenPopupInformativeMandatoryAccount(): Boolean {
        // A count of 0 gives true; a count of 1 or more gives false.
        return countEventDataSource.getCount(
            CountEventDataSource.CountEventType.MANDATORY_ACCOUNT_INFORMATION_POPUP_DISPLAYED
        ) < 1
    }
}
