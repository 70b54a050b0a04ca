/*
 * Wraps a fixed GSBrand as a block whose load produces its UI with no asynchronous work.
 */
package com.zensavo.cookeat.inspiration.block.brand

import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.core.brand.GSBrand
import io.reactivex.Observable

class BrandBlock(
    override val uniqueId: Int,
    private val brand: GSBrand
) : Block {

    /**
     * Emits Pending, then one Succeeded holding a new BrandBlockUi, then completes.
     */
    override fun load(): Observable<BlockState> = Observable.just(BrandBlockUi(uniqueId, brand))
        .map<BlockState>(BlockState::Succeeded)
        .startWith(BlockState.Pending)

}
