/*
 * Loads the localized domains from the repository and keeps only those that no selected appliance
 * covers and that carry a redirection URL. The result is one list inside a Single.
 */
package com.zensavo.cookeat.inspiration.block.product.usecase

import com.zensavo.cookeat.inspiration.api.LocalizedDomainRepository
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import io.reactivex.Single

class GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseImpl(
    private val repository: LocalizedDomainRepository,
    private val getSelectedAppliances: GetSelectedApplianceUseCase,
) : GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase {
    override fun invoke(): Single<List<LocalizedDomain>> =
        repository.getLocalizedDomains()
            .filterSingleElementsList(
                predicate = { localizedDomain ->
                    getSelectedAppliances().none { it.domain == localizedDomain.key } &&
                        localizedDomain.redirectionUrl?.isNotEmpty() == true
                },
            )
}
