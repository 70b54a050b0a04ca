/*
 * Builds UpdateSavWithUserSelectionUseCaseImpl for Koin from two scope lookups, the
 * PostModulesInitializationCoordinator and the IAutoBus typed on BusPacket.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.sav.UpdateSavWithUserSelectionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateSavWithUserSelectionUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateSavWithUserSelectionUseCaseImpl> {
    /**
     * Each call makes a new instance, and if either lookup finds no matching definition, scope.get
     * throws before the constructor runs.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateSavWithUserSelectionUseCaseImpl =
        UpdateSavWithUserSelectionUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>(),
            scope.get<IAutoBus<BusPacket>>()
        )
}
