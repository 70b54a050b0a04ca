/*
 * Registers the listeners and services from a RecipesUiModuleConfiguration with the global Koin
 * context, then adds the recipe navigation dictionary to the shared NavigationManager. initialize
 * does the Koin registration first and navigation setup second, and each Koin definition hands
 * back an object already held by the configuration rather than building a new one.
 */
package com.zensavo.cookeat.modrecipes.ui.initializer

import android.content.Context
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.cookeat.modrecipes.ui.service.AddKitchenwareButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.FilterRedirectionListener
import com.zensavo.cookeat.modrecipes.ui.service.NutritionalInformationListener
import com.zensavo.cookeat.modrecipes.ui.service.RecipeContentService
import com.zensavo.cookeat.modrecipes.ui.service.RecipeDetailCommentButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.RecipeProductDomainService
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.service.SbsWeighingButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.SearchWeighingButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.ShareRecipeListener
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

/**
 * As a KoinComponent it resolves dependencies from the global Koin context, so a Koin application
 * must already be started before initialize runs.
 */
class RecipesUiInitializer : KoinComponent {

    fun initialize(context: Context, uiModuleConfig: RecipesUiModuleConfiguration) {
        injectUiService(uiModuleConfig)
        initializeNavigation(context)
    }

    private fun initializeNavigation(context: Context) {
        // NavigationManager must already be defined in a loaded Koin module; otherwise this lookup
        // throws instead of returning null.
        val navigationManager = get<NavigationManager>()

        navigationManager.addNavigationDictionary(RecipeNavigationDictionary(context))
    }

    private fun injectUiService(uiModuleConfig: RecipesUiModuleConfiguration) {

        // Each factory lambda captures the configuration and reads its property on every
        // resolution, so callers keep getting the object held by the configuration rather than a
        // fresh instance per request.
        val uiModule = module {
            factory<AddKitchenwareButtonListener> { uiModuleConfig.addKitchenwareButtonListener }
            factory<NutritionalInformationListener> { uiModuleConfig.nutritionalInformationListener }
            factory<RecipeDetailCommentButtonListener> { uiModuleConfig.recipeDetailCommentButtonListener }
            factory<ShareRecipeListener> { uiModuleConfig.shareRecipeListener }
            factory<RecipesUserInformationService> { uiModuleConfig.recipesUserInformationService }
            factory<SearchWeighingButtonListener> { uiModuleConfig.searchWeighingButtonListener }
            factory<SbsWeighingButtonListener> { uiModuleConfig.sbsWeighingButtonListener }
            factory<RecipeContentService> { uiModuleConfig.recipesContentService }
            factory<FilterRedirectionListener> { uiModuleConfig.filterRedirectionListener }
            factory<RecipeProductDomainService> { uiModuleConfig.recipesProductDomainService }
        }

        // Replace any previously loaded definitions with the ones from this configuration
        unloadKoinModules(uiModule)
        loadKoinModules(uiModule)
    }
}
