/*
 * Emits one block state that depends on whether the user is logged in. A guest gets the incitement
 * UI with the illustration's animation and the click listener, and an authenticated user gets an
 * empty state.
 */
package com.zensavo.cookeat.myuniverse.block.profile.loginincitement

import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * Invites a guest user to log in or sign in; empty once the user is authenticated.
 */
class LogInIncitementBlock(
    override val uniqueId: Int,
    private val span: Int = 1,
    private val userApi: UserApi,
    private val myUniverseIllustration: MyUniverseIllustration,
    private val logInIncitementBlockClickListener: LogInIncitementBlockClickListener
) : Block {

    /**
     * The authentication check runs inside fromCallable, so it is made on each subscription rather
     * than when the block is built.
     */
    override fun load(): Observable<BlockState> = Observable.fromCallable {
        if (userApi.isUserAuthenticated()) {
            BlockState.Empty()
        } else {
            BlockState.Succeeded(
                LogInIncitementBlockUi(
                    uniqueId,
                    span,
                    myUniverseIllustration.logInIncitementAnimationResId,
                    logInIncitementBlockClickListener
                )
            )
        }
    }
}
