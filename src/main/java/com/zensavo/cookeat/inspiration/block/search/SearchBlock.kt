/*
 * Supplies a search block whose load completes at once: one Succeeded state wrapping a
 * SearchBlockUi that carries the block's id and its click listener.
 */
package com.zensavo.cookeat.inspiration.block.search

import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import io.reactivex.Observable

class SearchBlock(override val uniqueId: Int,
                  private val clickListener: SearchBlockClickListener) : Block {

    interface SearchBlockClickListener {
        fun onClickSearch()
    }

    override fun load(): Observable<BlockState> {
        return Observable.just<BlockState>(BlockState.Succeeded(SearchBlockUi(uniqueId, clickListener)))
    }
}
