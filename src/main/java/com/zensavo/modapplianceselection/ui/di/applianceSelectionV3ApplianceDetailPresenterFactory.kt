package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.ApplianceSelectionV3ApplianceDetailContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.ApplianceSelectionV3ApplianceDetailPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Parameters: the view, the appliance code, then whether V3 is enabled; the event collector is optional
internal val applianceSelectionV3ApplianceDetailPresenterFactory:
    (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceDetailContract.Presenter =
  { scope, (view: ApplianceSelectionV3ApplianceDetailContract.View, applianceCode: String, isV3Enabled: Boolean) ->
    ApplianceSelectionV3ApplianceDetailPresenter(
        view = view,
        applianceCode = applianceCode,
        isV3Enabled = isV3Enabled,
        environment = scope.get(),
        applianceSelectionApi = scope.get(),
        imageGateway = scope.get(),
        domainService = scope.get(),
        eventCollector = scope.getOrNull(),
        brandService = scope.get(),
        applianceDeviceStateGateway = scope.get()
    ) as ApplianceSelectionV3ApplianceDetailContract.Presenter
  }
