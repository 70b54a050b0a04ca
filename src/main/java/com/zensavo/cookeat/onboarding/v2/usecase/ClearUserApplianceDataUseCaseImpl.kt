/*
 * Delegates straight to the appliance selection API, so completion and errors are whatever
 * clearUserData emits.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Completable

class ClearUserApplianceDataUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) :
    ClearUserApplianceDataUseCase {

    override fun invoke(): Completable {
        return applianceSelectionApi.clearUserData()
    }
}
