/*
 * Builds ShouldDisplayPerfectMixTileUseCaseImpl for Koin from two dependencies resolved in the
 * calling scope; if either has no definition, resolution throws.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.perfectmix.usecase.ShouldDisplayPerfectMixTileUseCase
import com.zensavo.cookeat.perfectmix.usecase.ShouldDisplayPerfectMixTileUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldDisplayPerfectMixTileUseCaseFactory : Function2<Scope, ParametersHolder, ShouldDisplayPerfectMixTileUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShouldDisplayPerfectMixTileUseCase =
        ShouldDisplayPerfectMixTileUseCaseImpl(
            scope.get(),
            scope.get()
        )
}
