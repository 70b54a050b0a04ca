/*
 * Resets language-dependent state after the app language changes: it reloads module configuration,
 * drops cached app configuration, excluded foods, shopping list and marketing food data, removes
 * four feature flags, clears program data, and, for a signed-in user, re-syncs appliances from the
 * profile. Each Rx step is subscribed fire-and-forget with errors only logged, so invoke neither
 * waits for nor cancels any of them and their completion order is not fixed.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appliance.usecase.CleanUserAppliancesUseCase
import com.zensavo.cookeat.appliance.usecase.SaveKitchenwareAndAppliancesFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.excludedfood.GetExcludedFoodRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.modrecipes.api.feature.removeUgcFeature
import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.ui.feature.removePersonalizedAdaptationFeature
import com.zensavo.cookeat.modrecipes.ui.feature.removeRemoteControlFeature
import com.zensavo.cookeat.modrecipes.ui.feature.removeSearchAutoCompleteFeature
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RefreshDataOnLanguageChangeUseCaseImpl(
    private val initHelper: InitHelper,
    private val getExcludedFoodRepository: GetExcludedFoodRepository,
    private val appConfigurationApi: AppConfigurationApi,
    private val shoppingListRepository: ShoppingListRepository,
    private val featureFlagService: FeatureFlagService,
    private val marketingFoodRepository: MarketingFoodRepository,
    private val userApi: UserApi,
    private val saveKitchenwareAndAppliancesFromProfile: SaveKitchenwareAndAppliancesFromProfileUseCase,
    private val cleanUserAppliances: CleanUserAppliancesUseCase
) : RefreshDataOnLanguageChangeUseCase {

    override fun invoke() {
        with(initHelper) {
            refreshModsConfig()
        }

        // The subscription's disposable is discarded, so a failed invalidation is only logged and
        // never retried or reported to the caller.
        appConfigurationApi.invalidateCache()
            .subscribeBy(onError = Timber::e)
            .ignoreDisposable()

        // These flag removals run synchronously, after the module config refresh above, so later
        // feature checks no longer see the previous language's values.
        with(featureFlagService) {
            removeUgcFeature()
            removeRemoteControlFeature()
            removeSearchAutoCompleteFeature()
            removePersonalizedAdaptationFeature()
        }

        // Same fire-and-forget pattern as the configuration cache: started here, errors logged,
        // result not awaited.
        getExcludedFoodRepository.invalidateCache()
            .subscribeBy(onError = Timber::e)
            .ignoreDisposable()

        shoppingListRepository.invalidate()

        marketingFoodRepository.invalidateCache()

        // The safe call skips program data cleanup entirely when ProgramsApi has no instance.
        ProgramsApi.instance?.deleteData()

        // Appliance sync is attempted only for an authenticated user; signed-out users get the
        // cache resets above and nothing more.
        if (userApi.isUserAuthenticated()) {
            // The profile save's emitted items are dropped, and the cleanup runs only after that
            // save completes; onErrorComplete turns a cleanup failure into success, while a save
            // failure skips cleanup and reaches onError below.
            val dataSynch =
                saveKitchenwareAndAppliancesFromProfile()
                    .ignoreElements()
                    .andThen(cleanUserAppliances(1).onErrorComplete())
                    .subscribeOn(Schedulers.io())

            // The success log fires only when both steps finish without an error reaching onError.
            dataSynch
                .doOnComplete { Timber.d("User appliance(s) and user's product(s) synchronized with success") }
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(
                            throwable,
                            "Error when synchronizing local en remote appliances and kitchenware"
                        )
                    }
                )
                .ignoreDisposable()
        }
    }
}
