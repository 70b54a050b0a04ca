package com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance

/**
 * A missing nickname becomes an empty string, and kitchenware is passed as a count, not a list.
 */
private fun List<ApplianceSelectionV3OrchestratorPresenter.SelectionState.Appliance>.toSummaryAppliance(): List<SummaryAppliance> =
    this.map { appliance ->
        SummaryAppliance(
            appliance.id,
            null,
            appliance.domainKey,
            appliance.capacity,
            appliance.selectedKitchenwareList.size,
            appliance.nickname ?: "",
            null,
            null
        )
    }
