package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Contract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Presenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Parameters: the view, then the navigation packet view model
internal val applianceSelectionV3PresenterFactory: (Scope, ParametersHolder) -> ApplianceSelectionV3Contract.Presenter =
    { scope, (view: ApplianceSelectionV3Contract.View, packetViewModel: ApplianceSelectionV3NavigationPacketViewModel) ->
        ApplianceSelectionV3Presenter(
            view = view,
            navigationPacketViewModel = packetViewModel,
            applianceSelectionApi = scope.get(),
            selectDefaultAppliancesUseCase = scope.get(),
            gateway = scope.get()
        )
    }
