/*
 * Builds the display-domain-name use case for Koin, using a domain service looked up in the scope
 * it is called with.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.cookeat.recipes.usecase.GetDisplayDomainNameUseCaseImpl
import com.zensavo.modcore.service.core.domain.GSDomainService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisplayDomainNameUseCaseFactory :
        (Scope, ParametersHolder) -> GetDisplayDomainNameUseCase {

    /**
     * Looks up GSDomainService with no qualifier on every call, so Koin throws here if the scope
     * has no such binding.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetDisplayDomainNameUseCase = GetDisplayDomainNameUseCaseImpl(
        scope.get<GSDomainService>(
            qualifier = null,
            parameters = null,
        ),
    )
}
