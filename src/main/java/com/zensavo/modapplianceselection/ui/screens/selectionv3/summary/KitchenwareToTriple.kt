/*
 * Extends a summary-appliance and appliance pair with a kitchenware list, so that a kitchenware
 * lookup made for each pair can be mapped to one triple holding all three.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance

private class KitchenwareToTriple(private val pair: Pair<SummaryAppliance, Appliance>) : (List<Kitchenware>) -> Triple<SummaryAppliance, Appliance, List<Kitchenware>> {

    override fun invoke(kitchenware: List<Kitchenware>): Triple<SummaryAppliance, Appliance, List<Kitchenware>> {
        // The first two values come straight from the stored pair, and the list is used as
        // received, even when empty.
        return Triple(pair.first, pair.second, kitchenware)
    }

}
