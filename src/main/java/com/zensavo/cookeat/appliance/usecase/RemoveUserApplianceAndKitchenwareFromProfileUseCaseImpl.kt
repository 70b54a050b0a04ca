package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Completable

class RemoveUserApplianceAndKitchenwareFromProfileUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val getProductsFromProfile: GetProductsFromProfileUseCase
) : RemoveUserApplianceAndKitchenwareFromProfileUseCase {

    /**
     * Only user appliances already linked to a product are looked at: the ones declared while
     * signed out have no product id yet and stay.
     */
    override fun invoke(): Completable =
        getProductsFromProfile().flatMapCompletable { products ->
            val productIds = products.mapNotNull { it.identifier?.functionalId }
            applianceSelectionApi.getUserAppliances().flatMapCompletable { userAppliances ->
                val removedIds = userAppliances
                    .filter { it.productId != null && it.productId !in productIds }
                    .map { it.id }
                if (removedIds.isEmpty()) Completable.complete()
                else applianceSelectionApi.removeUserAppliances(removedIds)
            }
        }
}
