/*
 * Koin definition that builds ShouldShowInAppFeedbackUseCaseImpl from two dependencies taken from
 * the resolving scope, ignoring the call parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appfeedback.usecase.ShouldShowInAppFeedbackUseCase
import com.zensavo.cookeat.appfeedback.usecase.ShouldShowInAppFeedbackUseCaseImpl
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppFeedbackShouldShowFactory : Function2<Scope, ParametersHolder, ShouldShowInAppFeedbackUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ShouldShowInAppFeedbackUseCase {
        // Koin's get throws if EventTriggeringService or AppConfigurationApi has no definition.
        // AppConfigurationModuleBlock provides the latter as a single.
        return ShouldShowInAppFeedbackUseCaseImpl(
            scope.get<EventTriggeringService>(),
            scope.get<AppConfigurationApi>()
        )
    }
}
