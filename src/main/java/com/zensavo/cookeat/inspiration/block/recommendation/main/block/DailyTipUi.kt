/*
 * Wraps one DailyTip as a UI block: createViewHolder inflates the daily-tip layout into a
 * DailyTipViewHolder, and bind hands the stored tip to that holder.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.block

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.main.adapter.DailyTipViewHolder
import com.zensavo.cookeat.inspiration.block.recommendation.main.data.DailyTip
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class DailyTipUi(override val uniqueId: Int, private val dailyTip: DailyTip) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
            DailyTipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_daily_tip, parent, false))

    /**
     * The cast assumes the holder came from this class's createViewHolder; a holder of any other
     * type throws ClassCastException.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as DailyTipViewHolder).bind(dailyTip)
    }
}
