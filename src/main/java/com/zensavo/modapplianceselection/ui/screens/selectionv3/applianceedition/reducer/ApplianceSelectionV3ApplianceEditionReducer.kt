/*
 * Folds one partial state from the edition presenter into the current state and returns a new copy
 * with data-class copy. Fields a branch does not name keep their old values, and no branch sets
 * selectedCapacity. The when is used as a value with no else branch, so a new partial-state
 * subtype needs a branch here.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.reducer

import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.state.ApplianceEditionState

class ApplianceSelectionV3ApplianceEditionReducer {

  fun reduce(state: ApplianceEditionState, partialState: ApplianceSelectionV3ApplianceEditionPresenter.ApplianceEditionPartialState): ApplianceEditionState {
    return when (partialState) {
      is ApplianceSelectionV3ApplianceEditionPresenter.ApplianceEditionPartialState.DataFetchSuccess -> {
        // Fetch success replaces the image, detail flag, id, domain resource id and selected keys
        // together, but keeps the current name.
        state.copy(applianceImageUrl = partialState.applianceImageUrl,
                   shouldShowDetailInformation = partialState.shouldShowDetailInformation,
                   applianceId = partialState.applianceId,
                   currentlySelectedKitchenwareKeys = partialState.preselectedKitchenwareKeys,
                   applianceDomainNameResId = partialState.applianceDomainResId)
      }
      is ApplianceSelectionV3ApplianceEditionPresenter.ApplianceEditionPartialState.UpdateApplianceNickname -> {
        state.copy(applianceName = partialState.name)
      }
      is ApplianceSelectionV3ApplianceEditionPresenter.ApplianceEditionPartialState.NewSelectedKitchenwareList -> {
        // Items with a null key are dropped, so keys "a", null and "b" store ["a", "b"]; an empty
        // list clears the selection.
        state.copy(currentlySelectedKitchenwareKeys = partialState.selectedKitchenwareList.mapNotNull { it.key })
      }
    }
  }

}
