/*
 * Builds the app feedback illustration use case for Koin by wrapping the AppConfigurationApi
 * resolved from the calling scope. UserFeedbackModuleDefinition registers it as a factory, so each
 * lookup creates a new implementation instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appfeedback.usecase.GetAppFeedbackIllustrationUseCaseImpl
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAppFeedbackIllustrationUseCaseFactory : Function2<Scope, ParametersHolder, GetAppFeedbackIllustrationUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): GetAppFeedbackIllustrationUseCase {
        // scope.get throws a Koin lookup error when no AppConfigurationApi definition can be
        // reached from this scope.
        return GetAppFeedbackIllustrationUseCaseImpl(
                scope.get<AppConfigurationApi>()
        )
    }
}
