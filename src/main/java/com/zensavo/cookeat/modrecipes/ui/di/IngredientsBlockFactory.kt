/*
 * Creates the Ingredients block presenter from the caller-supplied view plus eight collaborators
 * resolved from the Koin scope: feature flags, the domain service, the illustration use case,
 * three use cases describing the search context, the event collector and the service status use
 * case.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.IngredientsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Ingredients block presenter
 */
internal object IngredientsBlockFactory : Function2<Scope, ParametersHolder, IngredientsContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IngredientsContract.Presenter {
        // Arguments are positional, so their order has to track the IngredientsBlock constructor;
        // every get is evaluated when the presenter is built, so any scope that shows this block
        // needs all eight types registered or creation fails.
        return IngredientsBlock(
            parametersHolder.elementAt(0, IngredientsContract.View::class),
            scope.get<FeatureFlagService>(),
            scope.get<GSDomainService>(),
            scope.get<GetRecipeDetailIllustrationUseCase>(),
            scope.get<IsInSearchUseCase>(),
            scope.get<GetCurrentQueryIdUseCase>(),
            scope.get<GetRecipeSearchPositionUseCase>(),
            scope.get<GSEventCollector>(),
            scope.get<GetServiceStatusUseCase>()
        )
    }
}
