/*
 * Registers CktRecipesAdditionalGridItemDislikedFoodProvider as a Koin factory built by
 * RecipesGridFactory, so each request yields a new provider.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.provider.CktRecipesAdditionalGridItemDislikedFoodProvider
import org.koin.core.module.Module

object RecipesGridModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
        module.factory<CktRecipesAdditionalGridItemDislikedFoodProvider>(definition = RecipesGridFactory)
      }
}
