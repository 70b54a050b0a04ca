/*
 * Registers GetFoodCookingIllustrationUseCase as a Koin factory built by FoodCookingFactory, so
 * each injection receives a new instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import org.koin.core.module.Module

object FoodCookingModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
        module.factory<GetFoodCookingIllustrationUseCase>(definition = FoodCookingFactory)
      }
}
