/*
 * Builds the user info block state as an Rx stream that checks authentication first, and a guest
 * gets a single Empty state. For an authenticated user the stream emits Pending, then a Succeeded
 * state whose entry list depends on what hasTransactionsUseCase reports. The resulting
 * UserInfoBlockUi receives the logout icon and both listeners unchanged.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo

import com.zensavo.cookeat.monetization.transaction.usecase.HasTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntry
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Account entries of an authenticated user, and his logout button. The in-app purchase entry is
 * listed only when the user bought something.
 */
class UserInfoBlock(
    override val uniqueId: Int,
    private val span: Int = 1,
    private val userApi: UserApi,
    private val hasTransactionsUseCase: HasTransactionsUseCase,
    private val logoutResId: Int,
    private val userInfoBlockClickListener: UserInfoBlockClickListener,
    private val userInfoLogoutConfirmationDialogListener: UserInfoLogoutConfirmationDialogListener
) : Block {

    /**
     * fromCallable defers the authentication check until subscription. The entries keep the
     * declaration order of UserInfoEntry: with hasTransactions false every value except
     * IN_APP_PURCHASE is kept, and with true all of them are kept.
     */
    override fun load(): Observable<BlockState> =
        Single.fromCallable { userApi.isUserAuthenticated() }
            .flatMapObservable { isAuthenticated ->
                if (!isAuthenticated) return@flatMapObservable Observable.just<BlockState>(BlockState.Empty())

                // A failed transaction fetch only hides the in-app purchase entry.
                hasTransactionsUseCase()
                    .onErrorReturnItem(false)
                    .map<BlockState> { hasTransactions ->
                        val entries = UserInfoEntry.values()
                            .filter { it != UserInfoEntry.IN_APP_PURCHASE || hasTransactions }
                        // This state is built from the transaction result; startWith puts Pending
                        // ahead of it, so observers see Pending before this state.
                        BlockState.Succeeded(
                            UserInfoBlockUi(
                                uniqueId,
                                span,
                                entries,
                                logoutResId,
                                userInfoBlockClickListener,
                                userInfoLogoutConfirmationDialogListener
                            )
                        )
                    }
                    .toObservable()
                    .startWith(BlockState.Pending)
            }
}
