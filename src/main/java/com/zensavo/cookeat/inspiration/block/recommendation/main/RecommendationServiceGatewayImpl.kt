/*
 * Adapts the user, tracking-consent, feature-flag and appliance services to the
 * RecommendationServiceGateway interface. Each method delegates straight to one injected
 * dependency on every call and holds no state of its own.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationServiceGateway
import com.zensavo.cookeat.modrecipes.api.recommendation.usecase.IsRecommendationServiceEnabledUseCase
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import com.zensavo.moduser.api.user.UserApi

class RecommendationServiceGatewayImpl(
    private val userApi: UserApi,
    private val dataTrackingPrefHelper: DataTrackingPrefHelper,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val isRecommendationServiceEnabled: IsRecommendationServiceEnabledUseCase,
) : RecommendationServiceGateway {
    override fun isUserAuthenticated(): Boolean = userApi.isUserAuthenticated()

    /**
     * Cookie availability is the user's custom tracking flag, read fresh each time, so a change in
     * consent shows on the next call.
     */
    override fun isCookiesAvailable(): Boolean = dataTrackingPrefHelper.getUserFlagCustom()

    override fun isEnabled(): Boolean = isRecommendationServiceEnabled()

    override fun getAppliances(): Set<Appliance> = getSelectedApplianceUseCase()
}
