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

import org.koin.dsl.module

/**
 * Every block presenter is registered as a factory, so each injection builds a new presenter
 * instead of sharing one. Each entry passes its resolving scope and the caller's parameters
 * straight through.
 */
internal val blocksModule = module {
  // Inside factory, this is the resolving Scope and it is the caller's ParametersHolder, which
  // hands the injection parameters on to the presenter.
  factory<TitleContract.Presenter> { TitlePresenterFactory(this, it) }

  factory<PackYieldContract.Presenter> { PackYieldPresenterFactory(this, it) }

  factory<DifficultyContract.Presenter> { DifficultyPresenterFactory(this, it) }

  factory<DurationsContract.Presenter> { DurationsPresenterFactory(this, it) }

  factory<CreatorContract.Presenter> { CreatorPresenterFactory(this, it) }

  factory<FoodCookingFacetsContract.Presenter> { FoodCookingFacetsPresenterFactory(this, it) }

  factory<IngredientsContract.Presenter> { IngredientsPresenterFactory(this, it) }

  factory<KitchenwareContract.Presenter> { KitchenwarePresenterFactory(this, it) }

  factory<NutritionalInformationContract.Presenter> { NutritionalInformationPresenterFactory(this, it) }
}
