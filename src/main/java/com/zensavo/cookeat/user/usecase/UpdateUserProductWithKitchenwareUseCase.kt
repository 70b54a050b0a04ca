package com.zensavo.cookeat.user.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId
import io.reactivex.Completable

/**
 * Writes the kitchenware declared on a user appliance into the matching product of the signed-in
 * user's profile. Appliances not saved in the profile yet (no product id) are left alone.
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
                applianceSelectionApi.getUserKitchenwareListByUserApplianceId(userApplianceId)
                    .flatMapCompletable { userKitchenwareList ->
                        productRepository.updateProduct(Product().apply {
                            identifier = CoupleId(functionalId = productId)
                            appliance = userAppliance.applianceId
                            kitchenwares = userKitchenwareList.map { it.kitchenwareKey }
                        })
                    }
            }
    }
}
