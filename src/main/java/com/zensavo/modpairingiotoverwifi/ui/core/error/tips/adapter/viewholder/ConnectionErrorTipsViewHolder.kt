/*
 * Looks up its image and text views once, when the holder is created. Each bind then fills them
 * from a tip bean.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.bean.ConnectionErrorTipsAdapterBean

/**
 * Shows one tip of an error page: its image and its instruction.
 */
class ConnectionErrorTipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both ids must exist in the row layout, or the non-null properties fail at construction.
     */
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val instruction: TextView = itemView.findViewById(R.id.instruction)

    /**
     * Both views are overwritten on every call, so a recycled holder keeps nothing from its
     * previous tip.
     */
    fun bind(bean: ConnectionErrorTipsAdapterBean) {
        image.setImageResource(bean.imageResId)
        instruction.text = bean.instruction
    }
}
