package com.zensavo.cookeat.myuniverse.block.profile.guestcount

import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile

/** Guest count shown when the profile holds none. */
private const val DEFAULT_GUEST_COUNT = 4

/**
 * State of the guest count [block] for the user's [profile]: the picker starts at the profile's
 * guest count, or at [DEFAULT_GUEST_COUNT] when the profile has none.
 */
internal fun guestCountProfileState(block: GuestCountBlock, profile: Profile): BlockState =
    BlockState.Succeeded(
        GuestCountBlockUi(
            uniqueId = block.uniqueId,
            span = block.span,
            onValueChangeListener = block.onValueChangeListener,
            initialGuestCount = block.userPreferencesHelper.getGuestCountPreference(profile) ?: DEFAULT_GUEST_COUNT
        )
    )
