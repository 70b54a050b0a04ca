/*
 * Builds the appliance detail-list presenter from a Koin scope and the caller's parameters. The
 * view comes from parameter 0 and the repository is the scope's ApplianceSelectionApi. The manual,
 * firmware-update and product services are read from the scope's UiEnvironment. The object's
 * function type matches Koin's definition signature, so it can be passed directly as a definition.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist.ApplianceSelectionV3ApplianceDetailListContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist.ApplianceSelectionV3ApplianceDetailListPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3ApplianceDetailListPresenterFactory : (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceDetailListContract.Presenter {
    /**
     * This throws if no parameter was passed, or if ApplianceSelectionApi or UiEnvironment cannot
     * be resolved. UiEnvironment is resolved separately for each of the three services.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3ApplianceDetailListContract.Presenter =
            ApplianceSelectionV3ApplianceDetailListPresenter(
                    view = parametersHolder.elementAt(0, ApplianceSelectionV3ApplianceDetailListContract.View::class),
                    applianceSelectionRepository = scope.get<ApplianceSelectionApi>(),
                    applianceDetailManualService = scope.get<UiEnvironment>().detailManualService,
                    applianceDetailFirmwareUpdateService = scope.get<UiEnvironment>().detailFirmwareUpdateService,
                    applianceDetailProductService = scope.get<UiEnvironment>().detailProductService
            )
}
