package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.appliancedetail.ApplianceDetailViewModel
import com.zensavo.modapplianceselection.ui.screens.applianceselection.ApplianceSelectionContract
import com.zensavo.modapplianceselection.ui.screens.applianceselection.ApplianceSelectionPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.di.asv3ContactModule
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.di.asv3SummaryModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val productsManagementModule: Module = module {
  ProductsManagementModuleDefinition(this)
}

/**
 * Parameters: the user appliance id, then the product id (may be null). Each request creates a new
 * instance.
 */
private val applianceDetailModule = module {
  viewModel { params ->
    ApplianceDetailViewModel(
        api = get(),
        environment = get(),
        isApplianceSelectionV3EnabledUseCase = get(),
        userApplianceId = params.get<String>(0),
        productId = params.values.getOrNull(1) as? String
    )
  }
}

/**
 * The cast registers the definition under the Presenter interface, so callers must ask for
 * ApplianceSelectionContract.Presenter, not the concrete class.
 */
private val applianceSelectionModule = module {
  // Parameters: presenter data, then the view
  factory { (data: ApplianceSelectionPresenter.ApplianceSelectionPresenterData, view: ApplianceSelectionContract.View?) ->
    ApplianceSelectionPresenter(
        api = get(),
        environment = get(),
        data = data,
        applianceSelectionPrefHelper = get(),
        view = view
    ) as ApplianceSelectionContract.Presenter
  }
}

private val familyModule = module {
  FamilyModuleDefinition(this)
}

private val kitchenwareModule = module {
  KitchenwareModuleDefinition(this)
}

private val applianceSelectionV3Module = module {
  ApplianceSelectionV3ModuleDefinition(this)
}

/**
 * Only definitions reachable from this list are loaded as presentation modules.
 */
val presentationModules: List<Module> = listOf(
    productsManagementModule,
    applianceDetailModule,
    applianceSelectionModule,
    familyModule,
    kitchenwareModule,
    applianceSelectionV3Module,
    asv3SummaryModule,
    asv3ContactModule
)
