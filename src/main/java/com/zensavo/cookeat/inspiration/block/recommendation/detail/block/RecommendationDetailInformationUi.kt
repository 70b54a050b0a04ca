/*
 * Renders the information block: createViewHolder inflates the information layout and fixes the
 * title on the holder, while bind only supplies the click listener and uniqueId, so a recycled
 * holder keeps the title it was created with.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter.RecommendationDetailInformationViewHolder
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class RecommendationDetailInformationUi(override val uniqueId: Int,
                                        private val title: Int,
                                        private val listener: RecommendationDetailInformationClickedListener) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_inspiration_recommendation_detail_information, parent, false)
        return RecommendationDetailInformationViewHolder(title, view)
    }

    /**
     * The cast needs a holder made by createViewHolder; any other holder type throws
     * ClassCastException. When RecommendationDetailInformationBlock builds this UI, the listener
     * is that block, which marks the tips as displayed before forwarding the click.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as RecommendationDetailInformationViewHolder).bind(listener, uniqueId)
    }

}
