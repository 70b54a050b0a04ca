/*
 * Adapter with one row per given entry, in list order. Each row's click calls onEntryClick with
 * that row's entry.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Rows of the user info block, one per [UserInfoEntry].
 */
class UserInfoEntryAdapter(
    private val entries: List<UserInfoEntry>,
    private val onEntryClick: (UserInfoEntry) -> Unit
) : RecyclerView.Adapter<UserInfoEntryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoEntryViewHolder = UserInfoEntryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_myprofile_user_info_entry, parent, false)
    )

    override fun onBindViewHolder(holder: UserInfoEntryViewHolder, position: Int) {
        val entry = entries[position]
        // The entry is read into a local before the lambda, so a click reports the entry bound at
        // this position.
        holder.bindView(entry) { onEntryClick(entry) }
    }

    /**
     * An empty entry list shows no rows.
     */
    override fun getItemCount(): Int = entries.size
}
