/*
 * Builds UpdateRecipeWithUserSelectionUseCaseImpl for Koin, wiring in the
 * PostModulesInitializationCoordinator and the IAutoBus typed on BusPacket, both resolved from the
 * scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.UpdateRecipeWithUserSelectionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments resolve in order, coordinator then bus, and the bus must be registered under the
 * exact type IAutoBus<BusPacket>.
 */
internal object UpdateRecipeWithUserSelectionUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateRecipeWithUserSelectionUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateRecipeWithUserSelectionUseCaseImpl =
        UpdateRecipeWithUserSelectionUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>(),
            scope.get<IAutoBus<BusPacket>>()
        )
}
