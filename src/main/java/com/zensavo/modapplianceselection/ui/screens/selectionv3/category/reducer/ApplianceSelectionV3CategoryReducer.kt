/*
 * Folds a presenter partial state into the category selection state. A successful data fetch is
 * mapped to adapter models sorted by id, then copied into the state together with the after-sales
 * URL, leaving other fields unchanged.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category.reducer

import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.model.ApplianceSelectionV3CategoryAdapterModel

class ApplianceSelectionV3CategoryReducer {
    fun reduce(
        state: ApplianceSelectionV3CategoryContract.CategorySelectionState,
        partialState: ApplianceSelectionV3CategoryPresenter.PartialState
    ): ApplianceSelectionV3CategoryContract.CategorySelectionState = when (partialState) {
        is ApplianceSelectionV3CategoryPresenter.PartialState.DataFetchSuccess -> {
            // Sorting by id makes the list order independent of the fetched order; sortedBy is
            // stable and keeps duplicate ids.
            val adapterModels = partialState.data.map {
                ApplianceSelectionV3CategoryAdapterModel(
                    id = it.id,
                    name = it.name,
                    iconResourceId = it.iconResourceId
                )
            }.sortedBy { it.id }
            state.copy(
                data = adapterModels,
                savUrl = partialState.savUrl
            )
        }
    }
}
