/*
 * Asks the personalized adaptation feature, chosen from the feature flags, for the adaptation page
 * URL. It then navigates to the adaptation screen with that URL and whether the presentation
 * should be shown. The lookup is asynchronous and its results are observed on the main thread. An
 * error is only logged, and a lookup that completes without a URL logs a warning with the recipe
 * id and the package name.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.launcher

import android.app.Activity
import android.app.Application
import com.zensavo.cookeat.modrecipes.ui.feature.getPersonalizedAdaptationFeature
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationPath
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Opens the personalized adaptation tool on a recipe or one of its steps, after the presentation
 * the first times.
 */
class PersonalizedAdaptationLauncher(private val app: Application) : KoinComponent {

    /**
     * Injected from Koin on first use, since the launcher is built with only the Application.
     */
    private val featureFlagService: FeatureFlagService by inject()
    /**
     * Asked each time a URL arrives, so the flag reflects the user's latest presentation choice.
     */
    private val shouldDisplayPresentation: ShouldDisplayPersonalizedAdaptationPresentationUseCase by inject()

    /**
     * What the user adapts: a whole recipe, one of its steps, or its ingredients.
     */
    sealed class Location(
        val topRecipeId: String,
        val recipeVariantId: String,
        val domain: String,
        val applianceGroupId: String?,
        val isPersonalizedAdaptation: Boolean
    ) {
        // A whole recipe: no step position is passed to the URL lookup.
        class Recipe(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            applianceGroupId: String?,
            isPersonalizedAdaptation: Boolean
        ) : Location(topRecipeId, recipeVariantId, domain, applianceGroupId, isPersonalizedAdaptation)

        // The only kind whose stepPosition is passed to the URL lookup; the other two pass null.
        class Step(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            applianceGroupId: String?,
            isPersonalizedAdaptation: Boolean,
            val stepPosition: Int
        ) : Location(topRecipeId, recipeVariantId, domain, applianceGroupId, isPersonalizedAdaptation)

        // With the same topRecipeId, asks for the same URL as Recipe, since no step position is
        // passed.
        class Ingredients(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            applianceGroupId: String?,
            isPersonalizedAdaptation: Boolean
        ) : Location(topRecipeId, recipeVariantId, domain, applianceGroupId, isPersonalizedAdaptation)
    }

    /**
     * Example: a Step with stepPosition 3 asks with (topRecipeId, 3), while a Recipe or
     * Ingredients asks with (topRecipeId, null). The given activity is the navigation context once
     * the URL arrives.
     */
    fun launch(activity: Activity, location: Location) {
        getPersonalizedAdaptationFeature(featureFlagService)
            .getAdaptationUrl(location.topRecipeId, (location as? Location.Step)?.stepPosition)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { url ->
                    NavigationManager.getInstance().goTo(
                        activity,
                        PersonalizedAdaptationPath.TAG,
                        NavigationParameter(PersonalizedAdaptationPath.EXTRA_URL, url),
                        NavigationParameter(PersonalizedAdaptationPath.EXTRA_SHOULD_SHOW_PRESENTATION, shouldDisplayPresentation())
                    )
                },
                onComplete = { Timber.w("No personalized adaptation page for %s in %s", location.topRecipeId, app.packageName) }
            ).ignoreDisposable()
    }
}
