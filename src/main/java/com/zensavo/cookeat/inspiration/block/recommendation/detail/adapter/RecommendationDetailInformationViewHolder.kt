/*
 * Holds an information block that shows a title fixed at construction and a close icon. bind sets
 * the title text from the string resource and makes a tap on the close icon report the given
 * uniqueId to the listener.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class RecommendationDetailInformationViewHolder(
    private val title: Int,
    itemView: View
) : BlockViewHolder(itemView) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_block_recommendation_detail_information_title)
    private  val ivClose: ImageView = itemView.findViewById(R.id.iv_block_recommendation_detail_information_close)

    internal fun bind(listener: RecommendationDetailInformationClickedListener,
                      uniqueId : Int
    ) {
        tvTitle.text = itemView.context.getString(title)
        // The click listener is replaced on each bind, so only the latest uniqueId is reported.
        ivClose.setOnClickListener {
            listener.onRecommendationDetailInformationClicked(uniqueId)
        }
    }
}
