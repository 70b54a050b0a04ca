package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.appliance.ProductCreationEvent
import io.reactivex.Observable

/**
 * Saves as products of the profile the user appliances declared while signed out.
 */
interface SaveNotSynchronizedUserAppliancesIntoProfileUseCase {
    operator fun invoke(): Observable<ProductCreationEvent>
}
