package com.zensavo.cookeat.uiblock.block

/**
 * The blocks of a page, in display order.
 */
interface BlockProvider {
    fun getBlocks(): List<Block>
}
