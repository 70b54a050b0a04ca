/*
 * Emits the greeting title block's state: Pending first, then one Succeeded holding a
 * TitleBlockUi. The TitleBlockUi carries the user's first name when it can be loaded and has no
 * name otherwise; the name is read from the profile only for authenticated users.
 */
package com.zensavo.cookeat.inspiration.block.title

import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Calendar

class TitleBlock(override val uniqueId: Int, private val userApi: UserApi) : Block {

    /**
     * An empty result and a load error both fall back to a nameless title, so a failed profile
     * load still ends in Succeeded.
     */
    override fun load(): Observable<BlockState> = loadUserName()
            .map { userName -> getTitleBlockUi(userName = userName) }
            .defaultIfEmpty(getTitleBlockUi())
            .onErrorReturnItem(getTitleBlockUi())
            .map<BlockState> { blockUi ->
                BlockState.Succeeded(blockUi)
            }
            .toObservable()
            .startWith(BlockState.Pending)

    /**
     * The hour is read on each call, so every title carries the local hour at the moment it
     * was built.
     */
    internal fun getTitleBlockUi(userName: String? = null): TitleBlockUi =
            TitleBlockUi(uniqueId, userName, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))

    private fun loadUserName(): Maybe<String> =
            if (userApi.isUserAuthenticated()) {
                // fromCallable completes empty when firstName is null, so a profile without a
                // first name also gets the nameless title.
                userApi.getProfile()
                        .flatMapMaybe { modelUser -> Maybe.fromCallable<String> { modelUser.firstName } }
            } else {
                Maybe.empty()
            }

}
