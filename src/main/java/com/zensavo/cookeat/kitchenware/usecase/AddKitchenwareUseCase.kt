package com.zensavo.cookeat.kitchenware.usecase

import io.reactivex.Completable

/**
 * Adds the kitchenware [kitchenwareKey] to the user's appliance made from [applianceId].
 */
interface AddKitchenwareUseCase {
    operator fun invoke(kitchenwareKey: String, applianceId: String, applianceGroupId: String): Completable
}
