/*
 * Loads the guest-count block's state. It first checks authentication, then reads the user profile
 * and turns it into a block state through guestCountProfileState. The state stream reports
 * progress before the profile arrives.
 */
package com.zensavo.cookeat.myuniverse.block.profile.guestcount

import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.util.UserPreferencesHelper

import io.reactivex.Observable
import io.reactivex.Single

/**
 * This block asks/display the number of guests a user is going to serve.
 */
class GuestCountBlock(
        override val uniqueId: Int,
        val span: Int = 1,
        private val userApi: UserApi,
        val userPreferencesHelper: UserPreferencesHelper,
        val onValueChangeListener: GuestCountBlockValueChangeListener
) : Block {

    /**
     * The authentication check runs on each subscription, not when the block is built, so every
     * load sees the current login state.
     */
    override fun load(): Observable<BlockState> =
            Single
                    .fromCallable { userApi.isUserAuthenticated() }
                    .flatMapObservable { isAuthenticated ->
                        if (!isAuthenticated) return@flatMapObservable Observable.just(BlockState.Empty(null))

                        // Pending is emitted first, so the UI can show progress, and then the
                        // state mapped from the profile.
                        return@flatMapObservable userApi.getProfile()
                                .map { guestCountProfileState(this, it) }
                                .toObservable()
                                .startWith(BlockState.Pending)
                    }
}
