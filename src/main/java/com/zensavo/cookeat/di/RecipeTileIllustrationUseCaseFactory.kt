/*
 * Builds GetRecipeTileIllustrationUseCaseImpl for Koin around the app configuration API taken from
 * the scope it is called with.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase
import com.zensavo.cookeat.recipes.usecase.GetRecipeTileIllustrationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecipeTileIllustrationUseCaseFactory :
        (Scope, ParametersHolder) -> GetRecipeTileIllustrationUseCase {

    /**
     * The lookup happens inside invoke, so the configuration is resolved each time the use case is
     * built, not when this object loads.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetRecipeTileIllustrationUseCase = GetRecipeTileIllustrationUseCaseImpl(
        scope.get<AppConfigurationApi>(
            qualifier = null,
            parameters = null,
        ),
    )
}
