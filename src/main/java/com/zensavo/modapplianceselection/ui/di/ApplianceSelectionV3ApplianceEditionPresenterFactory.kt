package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.reducer.ApplianceSelectionV3ApplianceEditionReducer
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3ApplianceEditionPresenterFactory : (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceEditionContract.Presenter {

    /**
     * Expects six parameters: the view, applianceMurId, capacity, the attachments V2 flag and the
     * attachment list at indices 0 to 4, and the appliance name at index 5. The name uses the
     * indexed get, so its type comes from the constructor parameter rather than an explicit class.
     * The event collector may be null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3ApplianceEditionContract.Presenter =
            ApplianceSelectionV3ApplianceEditionPresenter(
                    view = parametersHolder.elementAt(0, ApplianceSelectionV3ApplianceEditionContract.View::class),
                    applianceMurId = parametersHolder.elementAt(1, String::class),
                    applianceName = parametersHolder[5],
                    applianceCapacity = parametersHolder.elementAt(2, ApplianceCapacity::class),
                    isAttachmentsV2Enabled = parametersHolder.elementAt(3, Boolean::class),
                    attachments = parametersHolder.elementAt(4, List::class),
                    reducer = scope.get<ApplianceSelectionV3ApplianceEditionReducer>(),
                    applianceSelectionRepository = scope.get<ApplianceSelectionApi>(),
                    domainService = scope.get<GSDomainService>(),
                    eventCollector = scope.getOrNull<GSEventCollector>()
            )
}
