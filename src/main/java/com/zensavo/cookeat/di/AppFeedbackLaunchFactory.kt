/*
 * Koin definition that builds a new LaunchInAppFeedbackUseCaseImpl on each call. It needs no
 * dependencies, so the scope and parameters go unused.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appfeedback.usecase.LaunchInAppFeedbackUseCase
import com.zensavo.cookeat.appfeedback.usecase.LaunchInAppFeedbackUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppFeedbackLaunchFactory : Function2<Scope, ParametersHolder, LaunchInAppFeedbackUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LaunchInAppFeedbackUseCase {
        return LaunchInAppFeedbackUseCaseImpl()
    }
}
