/*
 * Builds UpdateFirebaseWithUserStatusUseCaseImpl for Koin from the
 * PostModulesInitializationCoordinator and a FirebaseAnalyticsHelper, each fetched from the
 * resolving scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.firebase.UpdateFirebaseWithUserStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateFirebaseWithUserStatusUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateFirebaseWithUserStatusUseCaseImpl> {
    /**
     * The coordinator lookup runs first and the helper lookup second, matching the constructor's
     * parameter order. A failure in either lookup stops construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateFirebaseWithUserStatusUseCaseImpl =
        UpdateFirebaseWithUserStatusUseCaseImpl(
            scope.get<PostModulesInitializationCoordinator>(),
            scope.get<FirebaseAnalyticsHelper>()
        )
}
