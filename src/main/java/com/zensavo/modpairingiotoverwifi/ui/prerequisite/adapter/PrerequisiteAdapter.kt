/*
 * Shows each prerequisite text in a row inflated from item_prerequisite. New lists are compared
 * with DIFF, so only rows whose text changed are rebound.
 */
package com.zensavo.modpairingiotoverwifi.ui.prerequisite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modpairingiotoverwifi.R

/**
 * One row per prerequisite of the pairing, each shown with a check mark.
 */
class PrerequisiteAdapter : ListAdapter<CharSequence, PrerequisiteAdapter.PrerequisiteViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrerequisiteViewHolder =
        PrerequisiteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_prerequisite, parent, false))

    override fun onBindViewHolder(holder: PrerequisiteViewHolder, position: Int) {
        // Only the text is set here. Anything else in the row comes from its layout.
        holder.description.text = getItem(position)
    }

    class PrerequisiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description: TextView = itemView.findViewById(R.id.tv_item_prerequisite_description)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CharSequence>() {
            // Compared by toString so that different CharSequence types with the same characters
            // match. Both checks use this rule, so a row whose text is unchanged is not rebound,
            // even if its styling changed.
            override fun areItemsTheSame(oldItem: CharSequence, newItem: CharSequence) = oldItem.toString() == newItem.toString()
            override fun areContentsTheSame(oldItem: CharSequence, newItem: CharSequence) = oldItem.toString() == newItem.toString()
        }
    }
}
