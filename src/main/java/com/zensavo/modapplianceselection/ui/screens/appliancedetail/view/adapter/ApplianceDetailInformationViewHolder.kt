/*
 * Fills a recycled row view from one ApplianceDetailInformationAdapterData. Every bind overwrites
 * everything it sets: arrow, foreground, background and click listener. Because of this, no state
 * from an earlier item survives reuse.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modapplianceselection.ui.R

class ApplianceDetailInformationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.requireViewById<TextView>(R.id.title)
    private val arrow: ImageView = view.requireViewById<ImageView>(R.id.arrow)

    fun bind(data: ApplianceDetailInformationAdapterData, isFirstItem: kotlin.Boolean = false, isLastItem: kotlin.Boolean = false) {
        title.text = data.title
        if (ApplianceDetailInformationAdapter.Type.MANUAL === data.type) {
            arrow.visibility = View.VISIBLE
            val value = TypedValue()
            val context: Context = itemView.context
            // Resolves the theme attribute to a drawable resource id; the true flag follows
            // references until it reaches that id.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            itemView.foreground = ContextCompat.getDrawable(context, value.resourceId)
        } else {
            arrow.visibility = View.GONE
            itemView.foreground = null
        }

        // A lone row gets full corners, the top row of several gets top corners, the bottom row
        // gets bottom corners, and middle rows get none.
        val resId: Int = when {
            isFirstItem && isLastItem -> R.drawable.shape_rectangle_corner_radius_full
            isFirstItem -> R.drawable.shape_rectangle_corner_radius_top
            isLastItem -> R.drawable.shape_rectangle_corner_radius_bottom
            else -> R.drawable.shape_rectangle_corner_radius_none
        }
        itemView.setBackgroundResource(resId)

        // Cleared first so a recycled view never keeps the listener of a row it showed before.
        itemView.setOnClickListener(null)
        data.onClickListener?.let { listener ->
            itemView.setOnClickListener(listener)
        }
    }
}
