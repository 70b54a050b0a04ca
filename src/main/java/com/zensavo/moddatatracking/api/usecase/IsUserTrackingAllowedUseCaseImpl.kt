/*
 * Answers whether tracking is allowed by combining the API's initialization flag with the stored
 * acceptance of the tracking policy.
 */
package com.zensavo.moddatatracking.api.usecase

import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper

class IsUserTrackingAllowedUseCaseImpl(
    private val dataTrackingPrefHelper: DataTrackingPrefHelper,
    private val dataTrackingApi: DataTrackingApi
) : IsUserTrackingAllowedUseCase {

    /**
     * The && short-circuits, so the preference is read only once the API reports being
     * initialized.
     */
    override fun invoke(): Boolean = dataTrackingApi.isInitialized && dataTrackingPrefHelper.getUserTrackingPolicyAcceptance()
}
