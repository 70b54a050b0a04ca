/*
 * Builds UpdateDataTrackingWithUserStatusUseCaseImpl for Koin, and its only input is the
 * PostModulesInitializationCoordinator resolved from the scope passed at creation.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.datatracking.UpdateDataTrackingWithUserStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateDataTrackingWithUserStatusUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateDataTrackingWithUserStatusUseCaseImpl> {
    /**
     * Each invocation creates a new Impl, so whether the instance is shared depends on how this
     * function is registered, not on this code.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateDataTrackingWithUserStatusUseCaseImpl =
        UpdateDataTrackingWithUserStatusUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>()
        )
}
