/*
 * Connects the recipes module to the rest of the app. It registers feature flags, appliance and
 * kitchenware change listeners, the recipe detail navigation path and a scale declaration
 * callback. It also sets up the weighing range and availability and the navigation tags used for
 * redirections. Each public method is a separate setup step for the caller to invoke. RecipesApi
 * is fetched lazily from Koin, so it must be registered before the first method that uses it runs.
 */
package com.zensavo.cookeat.module

import android.app.Activity
import android.content.Context

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.modrecipes.api.RecipesApi
import com.zensavo.cookeat.modrecipes.integration.RecipesInitializer
import com.zensavo.cookeat.modrecipes.ui.feature.RemoteControlFeature
import com.zensavo.cookeat.modrecipes.ui.feature.SearchAutoCompleteFeature
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCase
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modnavigation.bean.NavigationPath
import com.zensavo.modnavigation.service.NavigationManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * RecipesInitHelper
 */
class RecipesInitHelper(
    private val context: Context,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val appConfigurationApi: AppConfigurationApi,
    private val navigationManager: NavigationManager,
    private val featureFlagService: FeatureFlagService,
    private val scaleDeclarationDataSource: Lazy<ScaleDeclarationDataSource>,
    private val userAppliancesChangeListener: UserAppliancesChangeListener,
    private val userKitchenwareChangeListener: UserKitchenwareChangeListener,
    private val getUgcFeatureUseCase: GetUgcFeatureUseCase,
    private val getPersonalizedAdaptationFeatureUseCase: GetPersonalizedAdaptationFeatureUseCase
) : KoinComponent {

    /**
     * Resolved on first access rather than at construction, unlike the constructor-injected
     * dependencies.
     */
    private val recipesApi: RecipesApi by inject()

    fun initialize() {
        RecipesInitializer().initialize()
    }

    fun initFeatures() {
        featureFlagService.addFeature(getUgcFeatureUseCase())
        // Both config flags are read only once, when the features are added, so later config
        // changes do not reach these feature objects.
        featureFlagService.addFeature(SearchAutoCompleteFeature(appConfigurationApi.weighingFeature.isEnabled))
        featureFlagService.addFeature(RemoteControlFeature(appConfigurationApi.remoteFeature.isEnabled))
        featureFlagService.addFeature(getPersonalizedAdaptationFeatureUseCase())
    }

    fun listenModAppliance() {
        applianceSelectionApi.registerUserAppliancesChangeListener(userAppliancesChangeListener)
        applianceSelectionApi.registerUserKitchenwareChangeListener(userKitchenwareChangeListener)
    }

    fun listenNavigation() {
        // Replaces whatever path is registered under "RecipeDetailPath" with one whose route comes
        // from a string resource.
        NavigationPath.Builder("RecipeDetailPath", context.getString(CookeatNavigationDictionary.CktRecipeDetailPath.PATH_CKT))
                .build().also { path ->
                    navigationManager.replaceNavigationPath("RecipeDetailPath", path)
                }

        recipesApi.setOnScaleDeclarationCallback(object : RecipesApi.OnScaleDeclarationCallback {
            override fun onScaleDeclarationRequested(activity: Activity) {
                // The scale declaration data source is a Lazy, so it is only created when one of
                // these callbacks first runs.
                scaleDeclarationDataSource.value.setScaleDeclarationState(true)
                navigationManager.goTo(activity, "ScaleDeclarationPath")
            }

            override fun onScaleDeclarationCanceled() {
                // Cancelling stores the same true state as a request, but without navigating.
                scaleDeclarationDataSource.value.setScaleDeclarationState(true)
            }

            override fun shouldShowScaleDeclarationIncitement(): Single<Boolean> {
                // The incitement is shown only when the scale has not been declared and the user
                // owns no scale. For example, with weighing enabled, no declaration and
                // hasKitchenScale emitting false, the result is true. If the scale is declared or
                // weighing is disabled, false is emitted without calling hasKitchenScale.
                return if (appConfigurationApi.weighingFeature.isEnabled && !scaleDeclarationDataSource.value.isScaleDeclared()) {
                    WeighingHelper.hasKitchenScale()
                        .map { hasKitchenScale -> !hasKitchenScale }
                } else {
                    Single.just(false)
                }
            }
        })
    }

    /**
     * The range is converted and passed to setWeighingRange right away, when this method is
     * called, not when the Completable is subscribed to. The second let drops that call's result
     * and switches to the kitchen scale check. Only that check runs on subscription. Errors are
     * logged and still propagate. ignoreElement drops the Boolean after it has been stored.
     */
    fun initWeighing(): Completable =
        WeighingHelper
            .getRange(appConfigurationApi.weighingFeature.range)
            .let {
                recipesApi.setWeighingRange(it)
            }
            .let {
                // observeOn moves the doOnError and doOnSuccess callbacks below onto the IO
                // scheduler.
                WeighingHelper.hasKitchenScale().observeOn(Schedulers.io())
            }
            .doOnError {
                FirebaseCrashlytics.getInstance().log("SplashScreen - An error occurred while initializing weighing.")
                Timber.e(it)
            }
            .doOnSuccess {
                recipesApi.setWeighingAvailable(it)
            }
            .ignoreElement()

    fun initNavigationTags() {
        // These are navigation path keys that the recipes module uses when it redirects to other
        // screens.
        recipesApi.navigationTagForDashboardShowMeRedirection = "InspirationPath"
        recipesApi.navigationTagForRemoteControlRedirection = "RemoteControlPath"
        recipesApi.navigationTagForStartIotPairingRedirection = "IotPairingIncitementV2Path"
    }
}
