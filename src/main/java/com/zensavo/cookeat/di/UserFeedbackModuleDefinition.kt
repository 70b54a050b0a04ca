/*
 * Adds the user feedback bindings to a Koin module. The manager and configurator are singles,
 * while the repository, local data source, presenter and illustration use case are factories, and
 * each one delegates construction to its factory object.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.userfeedback.UserFeedbackManager
import com.zensavo.cookeat.userfeedback.configuration.UserFeedbackConfigurator
import com.zensavo.cookeat.userfeedback.data.UserFeedbackRepository
import com.zensavo.cookeat.userfeedback.data.local.UserFeedbackLocalDataSource
import com.zensavo.cookeat.userfeedback.view.UserFeedbackPresenter
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase
import org.koin.core.module.Module

// Registers the user feedback definitions in the root scope.
internal object UserFeedbackModuleDefinition : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        module.run {
            // single keeps one UserFeedbackManager for the module's lifetime, so every presenter
            // built below shares it. Here `this` is the resolving scope and `it` is the call
            // parameters handed to the factory object.
            single<UserFeedbackManager> { UserFeedbackManagerFactory(this, it) }
            factory<UserFeedbackRepository> { UserFeedbackRepositoryFactory(this, it) }
            factory<UserFeedbackLocalDataSource> { UserFeedbackLocalDataSourceFactory(this, it) }
            single<UserFeedbackConfigurator> { UserFeedbackConfiguratorFactory(this, it) }
            factory<UserFeedbackPresenter> { UserFeedbackPresenterFactory(this, it) }
            // Definition order does not matter. UserFeedbackPresenterFactory fetches this use case
            // only when a presenter is resolved, and by then every lambda in this block is
            // registered.
            factory<GetAppFeedbackIllustrationUseCase> { GetAppFeedbackIllustrationUseCaseFactory(this, it) }
        }
    }
}
