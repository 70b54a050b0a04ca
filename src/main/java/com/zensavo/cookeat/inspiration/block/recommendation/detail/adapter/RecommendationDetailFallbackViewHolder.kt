/*
 * Shows a single text tile for items that are not gallery recipes, with its title read from the
 * string resource id passed to bind.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

class RecommendationDetailFallbackViewHolder(container: View
) : RecyclerView.ViewHolder(container) {
    private val tvTitle: TextView = container.findViewById(R.id.tv_recommendation_last_opt_in_title)

    internal fun bind(title: Int) {
        tvTitle.text =  itemView.context.getString(title)
    }
}
