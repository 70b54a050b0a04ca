/*
 * Builds the category presenter from the scope's reducer, optional services and positional
 * parameters. The category list and the data type must be present, because elementAt throws
 * otherwise. The domain key at index 2 becomes null when it is absent or not a String. The list is
 * filtered rather than cast, so wrongly typed entries are dropped instead of failing later.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.reducer.ApplianceSelectionV3CategoryReducer
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * For example, a list of [modelA, "x", modelB] at index 0 becomes [modelA, modelB]. A list with no
 * CategorySelectionModel gives an empty dataList, not an error. If
 * ApplianceSelectionV3CategoryReducer cannot be resolved from the scope, scope.get throws.
 */
internal object ApplianceSelectionV3CategoryPresenterFactory: (Scope, ParametersHolder) -> ApplianceSelectionV3CategoryContract.Presenter {
    /**
     * Expects the category list, the data type and the current domain key (may be null) at
     * indices 0 to 2. DefaultImpl is used when no GetSavUrlUseCase is registered, and the event
     * collector may be null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3CategoryContract.Presenter =
        ApplianceSelectionV3CategoryPresenter(
            reducer = scope.get<ApplianceSelectionV3CategoryReducer>(),
            eventCollector = scope.getOrNull<GSEventCollector>(),
            dataList = parametersHolder.elementAt<List<*>>(0, List::class).filterIsInstance<CategorySelectionModel>(),
            getSavUrl = scope.getOrNull<GetSavUrlUseCase>() ?: GetSavUrlUseCase.DefaultImpl,
            dataType = parametersHolder.elementAt(1, ApplianceSelectionV3OrchestratorFragment.DataType::class),
            currentDomainKey = parametersHolder.values.getOrNull(2) as? String
        )
}
