/*
 * Saves a default appliance selection and returns the owned appliance IDs. Default user appliances
 * from the gateway are keyed by appliance ID, so a later duplicate replaces an earlier one. Only
 * defaults whose appliance is in the API's catalogue are stored. The owned appliances are then
 * read back, and hidden kitchenware is removed for each one before its ID is collected.
 */
package com.zensavo.modapplianceselection.api.data.selection.userappliance

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modcore.extension.rx.mapNotNullSingleElementsList
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import io.reactivex.Observable
import io.reactivex.Single

class SelectDefaultAppliancesUseCase(
        internal val applianceSelectionApi: ApplianceSelectionApi,
        private val gateway: ApplianceSelectionGateway
) {
    /**
     * Selects the default appliances that are known appliances.
     * @return the IDs of the user's owned appliances once the selection is saved.
     */
    operator fun invoke(selectedDomainKey: String? = null): Single<List<String>> {
        // Builds the catalogue of known appliance IDs, with null IDs dropped; a default that
        // points to any other appliance is filtered out below.
        return applianceSelectionApi.getAppliances()
                .mapNotNullSingleElementsList { it.id }
                .flatMap { allApplianceIds ->
                    gateway.defaultUserAppliances.firstOrError()
                            .map { defaultAppliances ->
                                defaultAppliances.values.associate { userAppliance ->
                                    userAppliance.applianceId to userAppliance.toUserAppliance(
                                            sourceDomainKey = selectedDomainKey)
                                }
                            }
                            .map { it.values }
                            .filterSingleElementsList { it.applianceId in allApplianceIds }
                            .mapNotNullSingleElementsList { it }
                }.flatMap { newUserAppliances ->
                    applianceSelectionApi.setUserAppliances(newUserAppliances)
                            .andThen(applianceSelectionApi.getUserOwnedAppliances())
                            .flatMapObservable { Observable.fromIterable(it) }
                            .flatMapSingle { appliance ->
                                val applianceId = appliance.id
                                val applianceGroupId = appliance.applianceGroup?.id

                                // An appliance without an ID or a group skips the kitchenware
                                // cleanup. A null ID passes through here and is removed by the
                                // final filterNotNull. Because flatMapSingle merges results as
                                // they finish, the returned list may not follow the order of the
                                // owned appliances.
                                if (applianceId == null || applianceGroupId == null) {
                                    Single.just(applianceId)
                                } else {
                                    // Only kitchenware whose default appearance has isVisibleInPli
                                    // explicitly false is paired with this appliance's ID and
                                    // removed. A null appearance or flag keeps the item. The
                                    // appliance ID is emitted only after the removal completes.
                                    applianceSelectionApi.getKitchenwareListFromApplianceGroupId(applianceGroupId)
                                            .filterSingleElementsList { kitchenware -> kitchenware.defaultAppearance?.isVisibleInPli == false }
                                            .mapSingleElementsList { kitchenwareToRemove -> applianceId to kitchenwareToRemove.id }
                                            .flatMapCompletable { kitchenwareIdsToRemove ->
                                                applianceSelectionApi.removeUserCustomizedKitchenware(kitchenwareIdsToRemove)
                                            }.toSingle { applianceId }
                                }
                            }
                            .toList()
                            .map { it.filterNotNull() }
                }
    }
}
