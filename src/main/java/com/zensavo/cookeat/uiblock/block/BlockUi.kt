/*
 * A renderable list item that creates and binds its own holder; by default, identity and content
 * both compare uniqueId, and the span is one.
 */
package com.zensavo.cookeat.uiblock.block

import android.view.ViewGroup

interface BlockUi {

    val uniqueId: Int

    fun bind(holder: BlockViewHolder)

    fun createViewHolder(parent: ViewGroup): BlockViewHolder

    fun compare(other: BlockUi): Boolean {
        return uniqueId == other.uniqueId
    }

    fun compareContent(other: BlockUi): Boolean {
        return this.compare(other)
    }

    fun getSpan(): Int = 1

}
