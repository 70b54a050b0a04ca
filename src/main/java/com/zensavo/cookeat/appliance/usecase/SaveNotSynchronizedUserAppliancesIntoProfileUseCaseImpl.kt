/*
 * Reads the products already saved in the profile, then fetches the user's fully qualified
 * appliances and keeps those whose product id matches no profile product's functional id. The ids
 * of the kept appliances are gathered into one list and passed to the save use case in a single
 * call. Its product creation events are re-emitted as this use case's result.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.appliance.ProductCreationEvent
import com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase.SaveProductsIntoProfileUseCase
import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import io.reactivex.Observable

class SaveNotSynchronizedUserAppliancesIntoProfileUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val getProductsFromProfile: GetProductsFromProfileUseCase,
    private val saveProductsIntoProfile: SaveProductsIntoProfileUseCase
) : SaveNotSynchronizedUserAppliancesIntoProfileUseCase {

    override fun invoke(): Observable<ProductCreationEvent> =
        getProductsFromProfile()
            .flatMapObservable(::createProductsFromUserAppliancesIfNeeded)

    /**
     * A product with a null identifier matches no appliance, so it never excludes one. When every
     * appliance is already in the profile, the save use case is still called, with an empty list.
     */
    private fun createProductsFromUserAppliancesIfNeeded(
        products: List<Product>
    ): Observable<ProductCreationEvent> = applianceSelectionApi.getFullQualifiedUserAppliances()
        .flatMapObservable { Observable.fromIterable(it) }
        // Keep only the user appliances that are not yet saved as products in the profile
        .filter { fullQualifiedUserAppliance ->
            products.none { product -> product.identifier?.functionalId == fullQualifiedUserAppliance.userAppliance.productId }
        }
        .map { source -> source.userAppliance.id }
        .toList()
        .flatMapObservable { ids ->
            saveProductsIntoProfile(ids)
        }
}
