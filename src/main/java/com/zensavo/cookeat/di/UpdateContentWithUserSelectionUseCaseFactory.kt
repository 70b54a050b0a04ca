/*
 * Builds UpdateContentWithUserSelectionUseCaseImpl for Koin and wires it to the
 * PostModulesInitializationCoordinator and to the IAutoBus typed on BusPacket, both resolved from
 * the given scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.content.UpdateContentWithUserSelectionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateContentWithUserSelectionUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateContentWithUserSelectionUseCaseImpl> {
    /**
     * The bus is looked up with its full generic type IAutoBus<BusPacket>, so the definition it
     * matches must be registered under that same type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateContentWithUserSelectionUseCaseImpl =
        UpdateContentWithUserSelectionUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>(),
            scope.get<IAutoBus<BusPacket>>()
        )
}
