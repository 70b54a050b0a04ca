package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.KitchenwareCatalogueContract
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.KitchenwareCataloguePresenter
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter order is fixed: view, user appliance id, appliance id, then tags. The API service must be
 * registered in the scope, and a missing event collector is passed on as null.
 */
internal object KitchenwarePresenterFactory : (Scope, ParametersHolder) -> KitchenwareCatalogueContract.Presenter {
    override fun invoke(scope: Scope, params: ParametersHolder): KitchenwareCatalogueContract.Presenter =
            KitchenwareCataloguePresenter(
                    view = params.elementAt(0, KitchenwareCatalogueContract.View::class),
                    userApplianceId = params.elementAt(1, String::class),
                    applianceId = params.elementAt(2, String::class),
                    tags = params.elementAt(3, List::class),
                    apiService = scope.get<ApplianceSelectionApi>(),
                    // the event collector is optional
                    eventCollector = scope.getOrNull<GSEventCollector>()
            )
}
