package com.zensavo.cookeat.user.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles

/**
 * Writes the kitchenware declared on a user appliance into the matching product of the signed-in
 * user's profile, the product's other fields kept. Appliances not saved in the profile yet (no
 * product id) are left alone.
 */
class UpdateUserProductWithKitchenwareUseCase(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val userApi: UserApi,
    private val productRepository: ProductRepository
) {

    operator fun invoke(userApplianceId: String): Completable {
        if (!userApi.isUserAuthenticated()) return Completable.complete()
        return applianceSelectionApi.getUserApplianceById(userApplianceId)
            .flatMapCompletable { userAppliance ->
                val productId = userAppliance.productId ?: return@flatMapCompletable Completable.complete()
                Singles.zip(userApi.getProfile(), applianceSelectionApi.getUserKitchenwareListByUserApplianceId(userApplianceId))
                    .flatMapCompletable { (profile, userKitchenwareList) ->
                        val product = profile.household?.products.orEmpty().firstOrNull { it.identifier?.functionalId == productId }
                            ?: return@flatMapCompletable Completable.complete()
                        product.kitchenwares = userKitchenwareList.map { it.kitchenwareKey }
                        productRepository.updateProduct(product)
                    }
            }
    }
}
