/*
 * Builds UpdateKitchenScaleDeclarationTechnicalUseCase for Koin, giving it the scale-declaration
 * data source through a lazy instead of a resolved instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateKitchenScaleDeclarationTechnicalUseCaseFactory :
        (Scope, ParametersHolder) -> UpdateKitchenScaleDeclarationTechnicalUseCase {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UpdateKitchenScaleDeclarationTechnicalUseCase = UpdateKitchenScaleDeclarationTechnicalUseCase(
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ScaleDeclarationDataSourceInjector(
                scope = scope,
            ),
        ),
    )
}
