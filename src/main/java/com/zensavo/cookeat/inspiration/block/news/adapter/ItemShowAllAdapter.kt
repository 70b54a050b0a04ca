/*
 * Adapter that always holds exactly one tile, the see-all tile, whatever data the block has.
 */
package com.zensavo.cookeat.inspiration.block.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * The single tile, after the news, that opens all the news.
 */
class ItemShowAllAdapter(private val onSeeAllClicked: () -> Unit) : RecyclerView.Adapter<ItemShowAllAdapter.ShowAllViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShowAllViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inspiration_show_all, parent, false))

    override fun onBindViewHolder(holder: ShowAllViewHolder, position: Int) {
        // Each bind sets a new listener in place of the old one, so a rebound holder calls this
        // adapter's callback.
        holder.itemView.setOnClickListener { onSeeAllClicked() }
    }

    /**
     * The count is fixed at one and does not depend on any data.
     */
    override fun getItemCount() = 1

    /**
     * Has no child views to look up, because the whole item is the click target.
     */
    class ShowAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
