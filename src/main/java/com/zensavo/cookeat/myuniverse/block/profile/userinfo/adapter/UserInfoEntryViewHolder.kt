/*
 * Binds one user-info menu row: it shows the entry's title, applies the theme's card background,
 * and forwards clicks to a listener the caller supplies.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils

class UserInfoEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvEntryName: TextView = itemView.findViewById(R.id.tv_settings_user_info_item)

    fun bindView(entryItem: UserInfoEntry, clickListener: View.OnClickListener) {

        tvEntryName.setText(entryItem.title)

        itemView.setBackgroundResource(
            CharteUtils.getResourceId(itemView.context, com.zensavo.modchartev2.R.attr.gs_card_background_not_round)
        )

        // Clicks pass through a 2000 ms throttle before reaching the supplied listener, which
        // receives the clicked view.
        itemView.setOnClickListenerWithThrottle(2000L) { clickListener.onClick(it) }
    }
}
