/*
 * Holds the opt-in info tile, whose title is filled from one fixed string resource on every bind,
 * whatever the item.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

class RecommendationLastOptInViewHolder(container: View) : RecyclerView.ViewHolder(container) {

    private val tvTitle = container.findViewById<TextView>(R.id.tv_recommendation_last_opt_in_title)

    internal fun bind() {
        tvTitle.text = itemView.context.getString(R.string.common_inspiration_recommendation_optin_highlight_info_title)
    }
}
