/*
 * Supplies a Koin definition for the use case that decides whether to show a skip confirmation.
 * Its only input is the profile repository, taken from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.profileedition.repo.ProfileRepository
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldShowSkipConfirmationUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldShowSkipConfirmationUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldShowSkipConfirmationUseCaseFactory : Function2<Scope, ParametersHolder, ShouldShowSkipConfirmationUseCase> {

    /**
     * Parameters are ignored. A missing ProfileRepository binding makes scope.get throw, so no use
     * case is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowSkipConfirmationUseCase =
        ShouldShowSkipConfirmationUseCaseImpl(scope.get<ProfileRepository>())
}
