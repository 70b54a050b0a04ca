/*
 * Reads the user profile to list its household products as owned appliances and to check whether
 * one product is paired with IoT. Each method calls getProfile on every use. Each one replaces any
 * failure with a fallback value, an empty list or false, so errors do not reach the caller.
 */
package com.zensavo.cookeat.appliance.services

import com.zensavo.modapplianceselection.api.gateway.OwnedApplianceCapacity
import com.zensavo.modapplianceselection.api.gateway.OwnedApplianceRemote
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.service.OwnedApplianceService
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single

class CktOwnedApplianceService(private val userApi: UserApi) : OwnedApplianceService {
    override fun getOwnedAppliances(): Single<List<OwnedApplianceRemote>> {
        // A missing household or product list gives an empty list. mapNotNull drops products that
        // lack a functional id or an appliance.
        return userApi.getProfile()
            .map { profile ->
                profile.household?.products.orEmpty().mapNotNull { product ->
                    product.toOwnedAppliance()
                }
            }
            .onErrorReturnItem(listOf())
    }
    override fun isAppliancePaired(productId: String): Single<Boolean> {
        return userApi.getProfile()
            .map { profile ->
                val iot = profile.household?.products?.firstOrNull {
                    // The product is matched on its identifier's functional id and the first match
                    // wins. With no match, iot is null and the result is false.
                    it.identifier?.functionalId == productId
                }?.iot
                // Paired only when both the thing type and the IoT functional id are set
                !iot?.thingType.isNullOrEmpty() && !iot?.functionalId.isNullOrEmpty()
            }
            .onErrorReturnItem(false)
    }

    private fun Product.toOwnedAppliance(): OwnedApplianceRemote? {
        val functionalId = identifier?.functionalId
        val appliance = this.appliance
        // Capacity is always built, with null fields when the product has none. Missing
        // kitchenwares become an empty list.
        return if (functionalId != null && appliance != null) {
            OwnedApplianceRemote(
                appliance,
                functionalId,
                OwnedApplianceCapacity(capacity?.quantity, capacity?.unit),
                name,
                kitchenwares.orEmpty()
            )
        } else null
    }
}
