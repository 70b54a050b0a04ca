/*
 * Immutable snapshot of the profile-edition screen: a required loading flag, plus optional tile
 * animation, excluded-foods tile visibility, guest-count tile setup and a stream that triggers
 * scrolling to that tile.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.state

import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile
import io.reactivex.Observable

data class OnBoardingV2ProfileEditionState(
    val isLoading: Boolean,
    val shouldAnimateTiles: Boolean? = null,
    val shouldDisplayExcludedFoodsTile: Boolean = false,
    val guestCountTileConfiguration: OnBoardingV2ProfileEditionGuestCountTile.Configuration? = null,
    val scrollToExcludedFoodsTileObservable: Observable<Unit>? = null
)
