/*
 * Folds each partial state of the profile edition screen into a new state with copy, so every
 * field a branch does not name keeps its old value. A fetch success ends loading and fills in the
 * tile settings. A guest count change updates only the picker, and when no tile configuration is
 * set yet the safe call keeps it null and drops the count. Loading only sets the flag.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.reducer

import com.zensavo.cookeat.onboarding.v2.profileedition.OnBoardingV2ProfileEditionViewModel.OnBoardingV2ProfileEditionPartialState
import com.zensavo.cookeat.onboarding.v2.profileedition.state.OnBoardingV2ProfileEditionState
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView

class OnBoardingV2ProfileEditionReducer {
    /**
     * The when is an expression with no else, so a new partial state does not compile until it
     * gets a branch here.
     */
    fun reduce(
        state: OnBoardingV2ProfileEditionState,
        partialState: OnBoardingV2ProfileEditionPartialState,
    ): OnBoardingV2ProfileEditionState =
        when (partialState) {
            is OnBoardingV2ProfileEditionPartialState.UserDataFetchSuccess -> state.copy(
                isLoading = false,
                shouldAnimateTiles = partialState.shouldAnimateTiles,
                shouldDisplayExcludedFoodsTile = partialState.isDislikedFoodEnabled,
                guestCountTileConfiguration = partialState.guestCountTileConfiguration,
                scrollToExcludedFoodsTileObservable = partialState.scrollToExcludedFoodsTileObservable,
            )
            // The picker keeps the chosen count when the tiles are drawn again; they are not
            // animated again.
            is OnBoardingV2ProfileEditionPartialState.SelectedGuestCountChange -> state.copy(
                shouldAnimateTiles = false,
                guestCountTileConfiguration = state.guestCountTileConfiguration?.copy(
                    pickerConfiguration = GuestCountPickerView.Configuration(partialState.selectedGuestCount)
                ),
            )
            // Only the flag changes, so the current tile settings stay in place while loading.
            OnBoardingV2ProfileEditionPartialState.Loading -> state.copy(isLoading = true)
        }
}
