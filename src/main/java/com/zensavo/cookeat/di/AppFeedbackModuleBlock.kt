/*
 * Registers the two in-app feedback use cases as Koin factories, so each injection gets a new
 * instance built by the matching factory object.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appfeedback.usecase.LaunchInAppFeedbackUseCase
import com.zensavo.cookeat.appfeedback.usecase.ShouldShowInAppFeedbackUseCase
import org.koin.core.module.Module

internal object AppFeedbackModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<ShouldShowInAppFeedbackUseCase>(definition = AppFeedbackShouldShowFactory)

        module.factory<LaunchInAppFeedbackUseCase>(definition = AppFeedbackLaunchFactory)
    }
}
