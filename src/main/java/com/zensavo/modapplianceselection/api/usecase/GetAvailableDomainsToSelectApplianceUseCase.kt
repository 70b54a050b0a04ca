package com.zensavo.modapplianceselection.api.usecase

import io.reactivex.Single

/**
 * The domains in which the user may still choose an appliance.
 */
interface GetAvailableDomainsToSelectApplianceUseCase {

    /**
     * @param preSelectedDomainIds domains already chosen, left out.
     * @param preselectedDomainKey when given, the only domain offered (if it is available).
     */
    operator fun invoke(
        preSelectedDomainIds: List<String> = emptyList(),
        preselectedDomainKey: String? = null
    ): Single<List<String>>
}
