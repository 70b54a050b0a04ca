/*
 * Registers the recipe addon managers and the recipe timer manager as Koin singletons, each
 * created once on first request and then shared.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.RecipesTimerManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonApplianceManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonTimerManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val recipesCoreModule = module {
    single { AddonManager() }
    // get() resolves the constructor argument by its type from the Koin container.
    single { AddonRecipeManager(get()) }
    single { AddonTimerManager(get()) }
    single { AddonApplianceManager(get()) }
    // androidContext() needs Koin started with an Android context, or resolution throws.
    single { RecipesTimerManager(androidContext()) }
}
