package com.zensavo.modapplianceselection.api.data.selection.userappliance

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modcore.extension.rx.mapNotNullSingleElementsList
import io.reactivex.Single

/**
 * Saves the default appliances as the user's selection.
 */
class SelectDefaultAppliancesUseCase(
        internal val applianceSelectionApi: ApplianceSelectionApi,
        private val gateway: ApplianceSelectionGateway
) {
    /**
     * Selects the default appliances that are known appliances.
     * @param selectedDomainKey the domain the selection started from; the user appliances don't
     * record it.
     * @return the IDs of the user's owned appliances once the selection is saved.
     */
    operator fun invoke(selectedDomainKey: String? = null): Single<List<String>> {
        // Only default appliances whose id matches a known appliance are saved.
        return applianceSelectionApi.getAppliances()
                .mapNotNullSingleElementsList { it.id }
                .flatMap { allApplianceIds ->
                    gateway.defaultUserAppliances.firstOrError()
                            .map { defaultAppliances ->
                                defaultAppliances.values
                                        .filter { it.applianceId in allApplianceIds }
                                        .map { it.toUserAppliance() }
                            }
                }.flatMap { newUserAppliances ->
                    applianceSelectionApi.setUserAppliances(newUserAppliances)
                            .andThen(applianceSelectionApi.getUserOwnedAppliances())
                            .map { appliances -> appliances.mapNotNull { it.id } }
                }
    }
}
