package com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase

import com.zensavo.cookeat.appliance.ProductCreationEvent

import io.reactivex.Observable

/**
 * This use case is responsible for creating all user appliance and kitchenware into profile
 * it will get user appliances and for each user product that doesn't have product id it will take
 * its own kitchenware selection and create them into profile.
 *
 * this use case must work even if the user has deleted all its appliances from its profile (so list could be empty)
 *
 * Use cases are responsible for the status sent in the bus
 */
interface SaveProductsIntoProfileUseCase {

    /**
     * Emits nothing when every listed appliance already has a product id, and a single
     * ProductCreationFailed when the user isn't authenticated.
     */
    operator fun invoke(userApplianceIds: List<String>): Observable<ProductCreationEvent>

}
