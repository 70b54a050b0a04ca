package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareUiModel
import io.reactivex.Single

/**
 * Emits the other kitchenware of the appliance group [applianceGroupId], without [kitchenwareKey].
 */
interface GetAccessoryListUseCase {
    operator fun invoke(applianceGroupId: String, kitchenwareKey: String): Single<List<KitchenwareUiModel>>
}
