package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator.CreatorContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty.DifficultyContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations.DurationsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking.FoodCookingFacetsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.IngredientsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware.KitchenwareContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.PackYieldContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title.TitleContract
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.di.searchRecipeFilterV2Module
import org.koin.core.module.Module
import org.koin.dsl.module

private val notebookListModule = module(definition = notebookListModuleDefinition)

private val useCaseModule = module(definition = useCaseModuleDefinition)

private val personalizedAdaptationModule = module(definition = personalizedAdaptationModuleDefinition)

/**
 * Each block presenter is registered as a factory, so every resolution builds a new instance.
 * Callers must pass the block's View as the first parameter.
 */
private val blocksModule = module {
    // Each factory object takes the scope and parameters Koin supplies and returns the presenter
    // for one block.
    factory<TitleContract.Presenter>(definition = TitleBlockFactory)
    factory<PackYieldContract.Presenter>(definition = PackYieldBlockFactory)
    factory<DifficultyContract.Presenter>(definition = DifficultyBlockFactory)
    factory<DurationsContract.Presenter>(definition = DurationsBlockFactory)
    factory<CreatorContract.Presenter>(definition = CreatorBlockFactory)
    factory<FoodCookingFacetsContract.Presenter>(definition = FoodCookingFacetsBlockFactory)
    factory<IngredientsContract.Presenter>(definition = IngredientsBlockFactory)
    factory<KitchenwareContract.Presenter>(definition = KitchenwareBlockFactory)
    factory<NutritionalInformationContract.Presenter>(definition = NutritionalInformationBlockFactory)
}

private val profilePartnerModule = module(definition = profilePartnerModuleDefinition)

private val nutritionalInformationSheetModule = module(definition = nutritionalInformationSheetModuleDefinition)

/**
 * All recipe UI modules are combined into one list so they load together.
 * searchRecipeFilterV2Module comes from the filters package and is not built here.
 */
val recipesUiModule: List<Module> = notebookListModule +
    useCaseModule +
    personalizedAdaptationModule +
    blocksModule +
    profilePartnerModule +
    nutritionalInformationSheetModule +
    searchRecipeFilterV2Module
