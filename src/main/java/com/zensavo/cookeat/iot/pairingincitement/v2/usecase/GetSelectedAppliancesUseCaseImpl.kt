/*
 * Turns appliance ids into wrappers that hold a sort order, a display name, the first thumbnail
 * and the appliance itself. A null id means every stored selected id is used; otherwise only the
 * given one. Each id is fetched on its own and matched against the current product domain list.
 * All results are then gathered into one list. Because flatMapSingle merges results as they
 * arrive, the list follows completion order, not input order.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.usecase

import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.toObservable

class GetSelectedAppliancesUseCaseImpl(private val selectedApplianceRepository: SelectedApplianceRepository,
                                       private val applianceSelectionGateway: ApplianceSelectionGateway,
                                       private val applianceSelectionApi: ApplianceSelectionApi) : GetSelectedAppliancesUseCase {


    override operator fun invoke(applianceId: String?): Single<List<SelectedApplianceWrapper>> {
        // An empty stored selection gives a Single of an empty list, with no fetch made.
        val singleIds = if (applianceId == null) selectedApplianceRepository.getSelectedAppliances() else listOf(applianceId)
        return singleIds.toObservable().flatMapSingle { getSelectedAppliance(it) }.toList()
    }

    private fun getSelectedAppliance(id: String): Single<SelectedApplianceWrapper> {
        val applianceObservable = applianceSelectionApi.getApplianceById(id).toObservable()
        val productDomainObservable = applianceSelectionGateway.productDomains
        // combineLatest emits only once both sources have emitted. firstOrError keeps the first
        // pair. If either source completes without emitting, the Single fails.
        return Observable
                .combineLatest(applianceObservable, productDomainObservable,
                        BiFunction<Appliance, List<ProductDomain>, SelectedApplianceWrapper> { appliance, domains ->
                            val firstDomainWithOrder: ProductDomain? = domains.find { it.key == appliance.firstDomainId }
                            // If no domain key equals firstDomainId, order falls back to 0. For
                            // example, firstDomainId "x" checked against domain keys "a" and "b"
                            // gives order 0.
                            val order = firstDomainWithOrder?.order ?: 0
                            SelectedApplianceWrapper(id, order,
                                    appliance.name ?: "",
                                    appliance.medias?.firstOrNull()?.thumbs, appliance)
                        }
                ).firstOrError()
    }
}
