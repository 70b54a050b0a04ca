/*
 * Wraps a fixed SummaryAppliance so that each Appliance passed in can be mapped to a pair carrying
 * both.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance

internal class ApplianceToSummaryPair(private val summaryAppliance: SummaryAppliance) : (Appliance) -> Pair<SummaryAppliance, Appliance> {

    override fun invoke(appliance: Appliance): Pair<SummaryAppliance, Appliance> {
        // Every pair holds the same summaryAppliance given at construction; only the appliance
        // changes per call.
        return Pair(summaryAppliance, appliance)
    }

}
