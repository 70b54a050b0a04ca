/*
 * Layout choices for a block list: linear, or grid and staggered grid with a span count.
 */
package com.zensavo.cookeat.uiblock.block

sealed class BlockLayoutManagerType {

    object Linear : BlockLayoutManagerType()

    data class Grid(val span: Int) : BlockLayoutManagerType()

    data class StaggeredGrid(val span: Int) : BlockLayoutManagerType()
}
