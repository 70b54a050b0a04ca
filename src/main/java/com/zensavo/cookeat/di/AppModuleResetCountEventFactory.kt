/*
 * Koin definition that builds ResetCountEventUseCaseImpl around the CountEventDataSource from the
 * scope and exposes it as ResetCountEventUseCase. Resolution fails if the data source is not
 * registered.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.usecase.ResetCountEventUseCase
import com.zensavo.cookeat.usecase.ResetCountEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleResetCountEventFactory : Function2<Scope, ParametersHolder, ResetCountEventUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ResetCountEventUseCase {
        return ResetCountEventUseCaseImpl(
            scope.get<CountEventDataSource>()
        )
    }
}
