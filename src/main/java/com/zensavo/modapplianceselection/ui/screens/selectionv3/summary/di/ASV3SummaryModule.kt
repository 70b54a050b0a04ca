package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val asv3SummaryModule = module {
    // Parameters are positional: index 0 is the selected appliances and index 1 the last appliance
    // id (may be null), as ApplianceSelectionV3SummaryFragment passes them.
    viewModel { params ->
        ApplianceSelectionV3SummaryViewModel(
            selectedAppliance = params.elementAt<List<*>>(0, List::class).filterIsInstance<SummaryAppliance>(),
            applianceSelectionApi = get(),
            brandService = get(),
            gsDomainService = get(),
            applianceSelectionGateway = get(),
            // falls back to the default implementation when none is registered
            getSavUrl = getOrNull() ?: GetSavUrlUseCase.DefaultImpl,
            eventCollector = get(),
            applianceDeviceStateGateway = get(),
            lastApplianceId = params.values.getOrNull(1) as? String
        )
    }
}
