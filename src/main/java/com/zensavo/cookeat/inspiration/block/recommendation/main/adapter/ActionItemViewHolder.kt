/*
 * Binds one recommendation action card. It fills the message and link texts from string resources,
 * sets background and foreground images from drawable resources, and passes taps on the whole card
 * to the given listener along with the item and its position.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem

internal class ActionItemViewHolder(container: View) : RecyclerView.ViewHolder(container) {
    private val tvMessage: TextView = container.findViewById<TextView>(R.id.tv_recommendation_action_message)
    private val tvLink: TextView = container.findViewById<TextView>(R.id.tv_recommendation_action_link)
    private val ivBackground: ImageView =
        container.findViewById<ImageView>(R.id.iv_recommendation_action_background)
    private val ivForeground: ImageView =
        container.findViewById<ImageView>(R.id.iv_recommendation_action_foreground)

    /**
     * The item's message, link and image fields are passed to getString and setImageResource, so
     * they must be valid resource ids. The click listener is replaced on each bind, so a recycled
     * holder reports only its latest item and position.
     */
    internal fun bind(
        item: RecommendationItem.ActionItem,
        position: Int,
        listener: RecommendationItemClickedListener
    ) {
        tvMessage.text = itemView.context.getString(item.message)
        tvLink.text = itemView.context.getString(item.link)
        ivBackground.setImageResource(item.backgroundImage)
        ivForeground.setImageResource(item.foregroundImage)

        itemView.setOnClickListener {
            listener.onItemClicked(item, position)
        }
    }
}
