/*
 * Registers the personalized adaptation launcher and two presenters as Koin factories on the
 * module passed in, so each lookup builds a new instance. The launcher needs only the app from the
 * scope. Each presenter takes its view from the first call parameter and its other collaborators
 * from the scope, so callers must supply the view when they request a presenter.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationContract
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationPresenter
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationContract
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationPresenter
import org.koin.core.module.Module

internal object PersonalizedAdaptationModule : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        // No type is given here, so the binding is inferred from the lambda as
        // PersonalizedAdaptationLauncher itself.
        module.factory {
            PersonalizedAdaptationLauncher(app = get())
        }

        // The view is parameter 0.
        module.factory<PersonalizedAdaptationContract.Presenter> {
            // Callers must request the contract interface rather than the concrete class, and if
            // they pass no view, reading it[0] fails.
            PersonalizedAdaptationPresenter(
                view = it[0],
                eventCollector = get(),
                inAppRatingService = get()
            )
        }

        // The view is parameter 0.
        module.factory<PersonalizedAdaptationPresentationContract.Presenter> {
            // The same rules apply here: the binding is the presentation contract, and the view
            // must be passed as the first parameter.
            PersonalizedAdaptationPresentationPresenter(
                view = it[0],
                presentationRepository = get(),
                getPersonalizedAdaptationIllustration = get()
            )
        }
    }
}
