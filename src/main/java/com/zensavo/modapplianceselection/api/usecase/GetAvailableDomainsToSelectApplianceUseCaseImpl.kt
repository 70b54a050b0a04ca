/*
 * Derives the domains still open to an appliance choice from the selection API's domain list.
 */
package com.zensavo.modapplianceselection.api.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Single

internal class GetAvailableDomainsToSelectApplianceUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi
) : GetAvailableDomainsToSelectApplianceUseCase {

    /**
     * Keeps the selectable domains not yet chosen, in the API's order, then narrows them to
     * preselectedDomainKey when it is given. Example: A and B selectable, C not, and B preselected
     * gives [A]; with key B the result is empty.
     */
    override fun invoke(preSelectedDomainIds: List<String>, preselectedDomainKey: String?): Single<List<String>> =
        applianceSelectionApi.getDomainAndAppliances().map { domains ->
            domains.filter { it.isSelectable && it.domainId !in preSelectedDomainIds }
                .map { it.domainId }
                .filter { preselectedDomainKey == null || it == preselectedDomainKey }
        }
}
