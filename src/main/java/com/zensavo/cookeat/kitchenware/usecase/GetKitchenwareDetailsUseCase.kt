package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareDetailsSelectableKitchenware
import io.reactivex.Single

/**
 * Emits the kitchenware [kitchenwareKey] of the appliance group [applianceGroupId] and whether the
 * user owns it.
 */
interface GetKitchenwareDetailsUseCase {
    operator fun invoke(kitchenwareKey: String, applianceGroupId: String): Single<KitchenwareDetailsSelectableKitchenware>
}
