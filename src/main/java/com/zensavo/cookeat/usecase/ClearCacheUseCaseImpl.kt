/*
 * Clears cached app data in two phases. When invoke() is called, it resets the shopping list,
 * feature flags and two module data stores at once. It then returns a Completable that clears the
 * remaining repository caches one after another. When every cache has been cleared, it refreshes
 * the mods configuration.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dislikedfood.excludedfood.GetExcludedFoodRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.modrecipes.api.feature.removeUgcFeature
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookRepository
import com.zensavo.cookeat.modrecipes.api.partner.PartnerRepository
import com.zensavo.cookeat.modrecipes.ui.feature.removePersonalizedAdaptationFeature
import com.zensavo.cookeat.modrecipes.ui.feature.removeRemoteControlFeature
import com.zensavo.cookeat.modrecipes.ui.feature.removeSearchAutoCompleteFeature
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modnews.api.NewsApi
import com.zensavo.moduser.api.user.repository.UserRepository

import io.reactivex.Completable

internal class ClearCacheUseCaseImpl(
    private val initHelper: InitHelper,
    private val getExcludedFoodRepository: GetExcludedFoodRepository,
    private val appConfigurationApi: AppConfigurationApi,
    private val shoppingListRepository: ShoppingListRepository,
    private val featureFlagService: FeatureFlagService,
    private val digitalServiceRepository: DigitalServiceRepository,
    private val recipeRepository: RecipeRepository,
    private val marketingFoodRepository: MarketingFoodRepository,
    private val notebookRepository: NotebookRepository,
    private val partnerRepository: PartnerRepository,
    private val newsApi: NewsApi,
    private val userRepository: UserRepository
) : ClearCacheUseCase {
    /**
     * The steps before the return run eagerly when invoke() is called, even if the returned
     * Completable is never subscribed.
     */
    override fun invoke(): Completable {
        shoppingListRepository.invalidate()
        featureFlagService.apply {
            removeUgcFeature()
            removeRemoteControlFeature()
            removeSearchAutoCompleteFeature()
            removePersonalizedAdaptationFeature()
        }
        // getInstance() here may return null; the safe call then skips the deletion.
        ProgramsApi.getInstance()?.deleteData()
        ContentApi.getInstance().deleteData()
        // concat subscribes to each Completable only after the previous one completes. If one
        // errors, the later ones are not run and the error reaches the subscriber.
        return Completable.concat(
            listOf(
                appConfigurationApi.invalidateCache(),
                getExcludedFoodRepository.invalidateCache(),
                digitalServiceRepository.invalidateCache(),
                recipeRepository.invalidateCache(),
                marketingFoodRepository.invalidateCache(),
                notebookRepository.invalidateCache(),
                partnerRepository.invalidateCache(),
                newsApi.invalidateCache(),
                userRepository.invalidateCache()
            )
        ) // Refresh the mods configuration once all caches are cleared
            .doOnComplete {
                // This runs only if every cache Completable completes without error, so a failed
                // clear leaves the mods configuration unrefreshed.
                initHelper.refreshModsConfig()
            }
    }
}
