package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.reducer.ApplianceSelectionV3CategoryReducer
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3CategoryPresenterFactory: (Scope, ParametersHolder) -> ApplianceSelectionV3CategoryContract.Presenter {
    /**
     * Expects the domain model list, data type and appliance uid at indices 0 to 2. The list is
     * read as a raw List, so element types are not checked here. DefaultImpl is used when no
     * GetSavUrlUseCase is registered, and the event collector may be null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3CategoryContract.Presenter =
        ApplianceSelectionV3CategoryPresenter(
            reducer = scope.get<ApplianceSelectionV3CategoryReducer>(),
            eventCollector = scope.getOrNull<GSEventCollector>(),
            domainModelList = parametersHolder.elementAt(0, List::class),
            dataType = parametersHolder.elementAt(1, ApplianceSelectionV3OrchestratorFragment.DataType::class),
            applianceUid = parametersHolder.elementAt(2, String::class),
            getSavUrlUseCase = scope.getOrNull<GetSavUrlUseCase>() ?: GetSavUrlUseCase.DefaultImpl
        )
}
