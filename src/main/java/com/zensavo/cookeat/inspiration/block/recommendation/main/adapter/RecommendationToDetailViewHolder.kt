/*
 * Shows a row with a localized message that, when tapped, asks the listener to redirect to the
 * detail screen. The TextView is looked up once, and bind refreshes text and click handling.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationRedirectionToDetailClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem

class RecommendationToDetailViewHolder(container: View) : RecyclerView.ViewHolder(container) {

    private val tvMessage: TextView = container.findViewById(R.id.tv_recommendation_to_detail_text)

    internal fun bind(
        item: RecommendationItem.GalleryToDetailItem,
        listener: RecommendationRedirectionToDetailClickListener?
    ) {
        tvMessage.text = itemView.context.getString(item.message)
        // With a null listener, taps do nothing. Otherwise onClicked always receives false.
        itemView.setOnClickListener { listener?.onClicked(false) }
    }
}
