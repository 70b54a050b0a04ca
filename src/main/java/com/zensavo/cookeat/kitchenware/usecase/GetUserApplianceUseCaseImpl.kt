/*
 * Picks the first of the user's appliances that was built from the given appliance id. With no
 * match, the Maybe completes empty instead of failing.
 */
package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import io.reactivex.Maybe

class GetUserApplianceUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : GetUserApplianceUseCase {
    override fun invoke(applianceId: String): Maybe<UserAppliance> =
        applianceSelectionApi.getUserAppliances().flatMapMaybe { userAppliances ->
            userAppliances.firstOrNull { it.applianceId == applianceId }?.let { Maybe.just(it) } ?: Maybe.empty()
        }
}
