/*
 * Builds UpdateNotebookApiWithUserStatusUseCaseImpl for Koin, supplying only the
 * PostModulesInitializationCoordinator that it resolves from the scope passed in.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.notebook.UpdateNotebookApiWithUserStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateNotebookApiWithUserStatusUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateNotebookApiWithUserStatusUseCaseImpl> {
    /**
     * The declared result is the concrete Impl type. Each call returns a fresh object, and the
     * call throws if the coordinator cannot be resolved.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateNotebookApiWithUserStatusUseCaseImpl =
        UpdateNotebookApiWithUserStatusUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>()
        )
}
