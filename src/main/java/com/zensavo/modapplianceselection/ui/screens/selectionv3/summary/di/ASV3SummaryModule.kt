package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val asv3SummaryModule = module {
    // Parameters are positional: index 0 is the close callback and index 1 the srCode. Callers
    // must pass both in this order, or elementAt throws.
    viewModel { params ->
        ApplianceSelectionV3SummaryViewModel(
            getSelectionV3CloseCallback = params.elementAt(0),
            applianceSelectionApi = get(),
            gsBrandService = get(),
            gSDomainService = get(),
            applianceSelectionGateway = get(),
            deviceStateGateway = get(),
            getSavUrlUseCase = getOrNull() ?: GetSavUrlUseCase.DefaultImpl, // falls back to the default implementation when none is registered.
            gsEventCollector = get(),
            srCode = params.elementAt(1)
        )
    }
}
