/*
 * Builds UpdateNewsWithUserSelectionUseCaseImpl for Koin, giving it the
 * PostModulesInitializationCoordinator and the IAutoBus typed on BusPacket, both taken from the
 * scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.news.UpdateNewsWithUserSelectionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The bus lookup uses the generic type IAutoBus<BusPacket>, so a bus registered under another type
 * argument would not satisfy it.
 */
internal object UpdateNewsWithUserSelectionUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateNewsWithUserSelectionUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateNewsWithUserSelectionUseCaseImpl =
        UpdateNewsWithUserSelectionUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>(),
            scope.get<IAutoBus<BusPacket>>()
        )
}
