/*
 * Supplies the shared PostModulesInitializationCoordinator as a Koin definition, a function of
 * Scope and ParametersHolder, which every factory below except the kitchenware one pulls in
 * through scope.get.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostModulesInitializationCoordinatorFactory :
    Function2<Scope, ParametersHolder, PostModulesInitializationCoordinator> {
    /**
     * Needs nothing from the scope, and each call builds a new Impl; the declared return type is
     * the interface, so it is resolved as PostModulesInitializationCoordinator.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PostModulesInitializationCoordinator =
        PostModulesInitializationCoordinatorImpl()
}
