/*
 * Shows the letter of one section of the marketing food list.
 */
package com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Header (letter) of a section of the marketing food selection.
 */
class MarketingFoodSelectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Uses itemView when it is a TextView; otherwise it creates one, which is added to itemView
     * only if that is a ViewGroup.
     */
    private val tvHeader: TextView = (itemView as? TextView)
        ?: TextView(itemView.context).also { (itemView as? ViewGroup)?.addView(it) }

    fun bind(headerName: String?) {
        tvHeader.text = headerName
    }
}
