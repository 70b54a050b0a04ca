/*
 * Contract for a use case that, when invoked like a function, emits one list through an RxJava
 * Single.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware.usecases

import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import io.reactivex.Single

interface GetUnselectedKitchenwaresFromUserAppliancesUseCase {
    operator fun invoke(): Single<List<KitchenwareWithDomain>>
}
