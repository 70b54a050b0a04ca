/*
 * Describes one guest-count row for the block list. It inflates the row's layout, hands the
 * initial count and the change listener to its view holder, and reports its span and whether it
 * matches another row.
 */
package com.zensavo.cookeat.myuniverse.block.profile.guestcount

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class GuestCountBlockUi(override val uniqueId: Int,
                        private val span: Int,
                        private val onValueChangeListener: GuestCountBlockValueChangeListener,
                        private val initialGuestCount: Int
) : BlockUi {

    override fun getSpan(): Int = span

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = GuestCountBlockViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_myuniverse_myprofile_guest_count, parent, false))

    override fun bind(holder: BlockViewHolder) {
        // The cast assumes the holder was made by createViewHolder of this type, and any other
        // holder would throw.
        val guestCountBlockViewHolder = holder as GuestCountBlockViewHolder
        guestCountBlockViewHolder.bind(initialGuestCount, onValueChangeListener)
    }

    /**
     * Span and listener are left out, so two rows with the same id and count match even when their
     * listeners differ.
     */
    override fun compare(other: BlockUi) =
            other is GuestCountBlockUi
                    && this.uniqueId == other.uniqueId
                    && this.initialGuestCount == other.initialGuestCount
}
