/*
 * Builds UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl for Koin from two scope
 * lookups, the PostModulesInitializationCoordinator and BatchHelper, and passes them to its
 * constructor in that order.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl> {
    /**
     * Kotlin evaluates the arguments left to right, so the coordinator is resolved before
     * BatchHelper. If either lookup throws, no instance is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl =
        UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>(),
            scope.get<BatchHelper>()
        )
}
