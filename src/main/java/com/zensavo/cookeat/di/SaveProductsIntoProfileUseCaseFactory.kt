/*
 * Koin factory for the use case that saves products into the user profile. Its implementation
 * receives the user API, the appliance selection API, the product repository and the
 * IAutoBus<BusPacket>, all resolved from the scope, and it ignores parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase.SaveProductsIntoProfileUseCase
import com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase.SaveProductsIntoProfileUseCaseImpl
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveProductsIntoProfileUseCaseFactory : Function2<Scope, ParametersHolder, SaveProductsIntoProfileUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SaveProductsIntoProfileUseCase {
    // The bus is resolved with the same IAutoBus<BusPacket> lookup that ProductGatewayFactory
    // uses, so both depend on one binding.
    return SaveProductsIntoProfileUseCaseImpl(scope.get<UserApi>(), scope.get<ApplianceSelectionApi>(), scope.get<ProductRepository>(), scope.get<IAutoBus<BusPacket>>())
  }
}
