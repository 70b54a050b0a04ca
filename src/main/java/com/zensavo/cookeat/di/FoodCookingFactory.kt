/*
 * Koin definition function that builds the food cooking illustration use case from the scope's
 * AppConfigurationApi.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.cookeat.recipes.usecase.GetFoodCookingIllustrationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FoodCookingFactory : Function2<Scope, ParametersHolder, GetFoodCookingIllustrationUseCase> {
    /**
     * The parameters holder is ignored, and each call builds a new implementation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetFoodCookingIllustrationUseCase =
        GetFoodCookingIllustrationUseCaseImpl(scope.get<AppConfigurationApi>())
}
