/*
 * Holds a title block's id, user name and hour, inflates its title layout into a TitleViewHolder
 * and passes the name and hour to it on bind.
 */
package com.zensavo.cookeat.inspiration.block.title

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class TitleBlockUi(override val uniqueId: Int, private val userName: String?, private val hourOfDay: Int) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_reco_title, parent, false)
        return TitleViewHolder(view)
    }

    /**
     * Expects the holder made by createViewHolder; any other BlockViewHolder fails the cast.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as TitleViewHolder).bind(userName, hourOfDay)
    }

    /**
     * userName is not compared, so titles that differ only in name count as equal.
     */
    override fun compare(other: BlockUi): Boolean = other is TitleBlockUi
            && uniqueId == other.uniqueId
            && hourOfDay == other.hourOfDay

}
