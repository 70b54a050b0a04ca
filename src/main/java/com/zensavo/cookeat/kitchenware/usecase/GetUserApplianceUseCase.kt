package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import io.reactivex.Maybe

/**
 * Emits the user's appliance made from the appliance [applianceId], or completes empty when the
 * user has none.
 */
interface GetUserApplianceUseCase {
    operator fun invoke(applianceId: String): Maybe<UserAppliance>
}
