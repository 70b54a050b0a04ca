/*
 * Turns a list of summary appliances into one stream of action results. Results for the appliances
 * other than the last one come first, followed by the result built from the domains the model
 * still has to fetch.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel.ApplianceSelectionV3SummaryActionResult
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import io.reactivex.ObservableSource

private class AppliancesToObservable(private val model: ApplianceSelectionV3SummaryViewModel) : (List<SummaryAppliance>) -> ObservableSource<out ApplianceSelectionV3SummaryActionResult> {

    override fun invoke(list: List<SummaryAppliance>): ObservableSource<out ApplianceSelectionV3SummaryActionResult> {
        // Domain keys are passed in list order with duplicates kept, and the mapped result is
        // converted to an observable.
        val allDomainsFromAppliances = model.fetchRemainingDomain(list.map { it.domainKey })
            .map(DomainListToActionResult)
            .toObservable()
        // Drops any appliance whose id equals model.lastApplianceId; if none matches, the whole
        // list is used.
        val allFilteredAppliancesKitchenware = model.appliancesToActionResult(list.filter { it.id != model.lastApplianceId })
        // startWith emits the filtered-appliance results before the domain result.
        return allDomainsFromAppliances.startWith(allFilteredAppliancesKitchenware)
    }

}
