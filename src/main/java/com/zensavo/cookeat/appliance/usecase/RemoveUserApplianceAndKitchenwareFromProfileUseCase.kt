package com.zensavo.cookeat.appliance.usecase

import io.reactivex.Completable

/**
 * Removes the local user appliances (and their kitchenware) whose product is no longer in the profile.
 */
interface RemoveUserApplianceAndKitchenwareFromProfileUseCase {
    operator fun invoke(): Completable
}
