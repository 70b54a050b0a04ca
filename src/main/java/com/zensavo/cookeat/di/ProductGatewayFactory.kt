/*
 * Koin factory that serves ProductGateway as a ProductGatewayImpl built on the IAutoBus<BusPacket>
 * resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.ProductGateway
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.ProductGatewayImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductGatewayFactory : Function2<Scope, ParametersHolder, ProductGateway> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ProductGateway {
    // Koin keys lookups on the erased class, so this matches the IAutoBus binding whatever its
    // type argument.
    return ProductGatewayImpl(scope.get<IAutoBus<BusPacket>>())
  }
}
