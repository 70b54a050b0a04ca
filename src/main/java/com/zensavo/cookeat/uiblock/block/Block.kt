package com.zensavo.cookeat.uiblock.block

import io.reactivex.Observable

/**
 * One block of a block page: it loads its own data and emits its state.
 */
interface Block {
    val uniqueId: Int

    fun load(): Observable<BlockState>
}
