package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.ApplianceSelectionV3ApplianceDetailContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.ApplianceSelectionV3ApplianceDetailPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Parameters: the view, the user appliance id, then whether deletion is forced; the event collector is optional
internal val applianceSelectionV3ApplianceDetailPresenterFactory:
    (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceDetailContract.Presenter =
  { scope, (view: ApplianceSelectionV3ApplianceDetailContract.View, userApplianceId: String, forceDelete: Boolean) ->
    ApplianceSelectionV3ApplianceDetailPresenter(
        _view = view,
        userApplianceId = userApplianceId,
        forceDelete = forceDelete,
        uiEnvironment = scope.get(),
        applianceSelectionApi = scope.get(),
        gateway = scope.get(),
        domainService = scope.get(),
        eventCollector = scope.getOrNull(),
        brandService = scope.get(),
        deviceStateGateway = scope.get()
    )
  }
