package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationContract
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationPresenter
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationContract
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationPresenter
import kotlin.jvm.functions.Function1
import org.koin.core.module.Module

/**
 * Adds the personalized adaptation launcher and both presenters to the given Koin module. Each
 * definition is a factory, so every resolution creates a new instance.
 */
internal object PersonalizedAdaptationModule : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        module.factory {
            PersonalizedAdaptationLauncher(app = get())
        }

        // Parameters are read by position: view, sponsored flag, then recipe id. Callers must pass
        // all three in this order, or resolution fails.
        module.factory<PersonalizedAdaptationContract.Presenter> {
            PersonalizedAdaptationPresenter(
                view = it[0],
                isSponsored = it[1],
                recipeId = it[2],
                personalizedAdaptationService = get(),
                recipeRepository = get(),
                shouldGenerateAdaptationUseCase = get(),
                generatePersonalizedAdaptationUseCase = get(),
                markRecipeAsProducedUseCase = get(),
                eventCollector = get(),
                inAppReviewService = get()
            )
        }

        // Same positional order as above, except the second parameter is the post-preparation
        // flag, not the sponsored flag.
        module.factory<PersonalizedAdaptationPresentationContract.Presenter> {
            PersonalizedAdaptationPresentationPresenter(
                view = it[0],
                isPostPreparation = it[1],
                recipeId = it[2],
                personalizedAdaptationService = get(),
                recipeRepository = get(),
                getPersonalizedAdaptationUseCase = get()
            )
        }
    }
}
