/*
 * Koin definition that creates an AutoBus typed for BusPacket and returns it through the IAutoBus
 * interface.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.AutoBus
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleAutoBusFactory : Function2<Scope, ParametersHolder, IAutoBus<BusPacket>> {
       override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): IAutoBus<BusPacket> {
               // Each call builds a separate bus, so whether code shares one depends on how this
               // definition is registered.
               return AutoBus(true)
    }
}
