/*
 * Lets DiffUtil diff BlockUi lists by delegating to each item's compare and compareContent, so
 * items decide their own identity and change rules.
 */
package com.zensavo.cookeat.uiblock.block

import androidx.recyclerview.widget.DiffUtil

object BlockUi2DiffCallback : DiffUtil.ItemCallback<BlockUi>() {

    override fun areItemsTheSame(first: BlockUi, second: BlockUi): Boolean {
        return first.compare(second)
    }

    override fun areContentsTheSame(first: BlockUi, second: BlockUi): Boolean {
        return first.compareContent(second)
    }

}
