package com.zensavo.cookeat.kitchenware.usecase

import io.reactivex.Completable

/**
 * Removes the kitchenware [kitchenwareKey] from every appliance of the user.
 */
interface RemoveUserKitchenwareUseCase {
    operator fun invoke(kitchenwareKey: String): Completable
}
