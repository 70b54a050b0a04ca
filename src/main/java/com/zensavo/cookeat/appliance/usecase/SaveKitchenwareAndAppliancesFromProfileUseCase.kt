package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.appliance.ProductCreationEvent
import io.reactivex.Observable

/**
 * Saves locally, as user appliances with their kitchenware, the products of the profile.
 */
interface SaveKitchenwareAndAppliancesFromProfileUseCase {
    operator fun invoke(): Observable<ProductCreationEvent>
}
