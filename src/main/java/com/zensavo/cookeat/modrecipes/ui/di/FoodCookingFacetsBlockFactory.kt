/*
 * Creates the Food cooking facets block presenter, whose only input is the view passed by the
 * caller as the first Koin parameter.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking.FoodCookingFacetsBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking.FoodCookingFacetsContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Food cooking facets block presenter
 */
internal object FoodCookingFacetsBlockFactory : Function2<Scope, ParametersHolder, FoodCookingFacetsContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FoodCookingFacetsContract.Presenter {
        // Because the presenter takes no other dependencies, building it relies solely on
        // parameter 0 being the block's view.
        return FoodCookingFacetsBlock(parametersHolder.elementAt(0, FoodCookingFacetsContract.View::class))
    }
}
