/*
 * Shows a "see all" tile whose arrow turns to match the layout direction, and forwards a tap on
 * the whole item to onPersonalizedAdaptationSeeAllTileClick.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.extension.isRtlMode
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle

class PersonalizedAdaptationRecipesSeeAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    interface OnClickListener {
        fun onPersonalizedAdaptationSeeAllTileClick()
    }

    private val ivArrow = view.findViewById<ImageView>(R.id.iv_recommendation_to_detail_image)

    /**
     * Rotation is set once at construction because it depends only on the context, not on bound
     * data. In right-to-left mode the arrow is turned 180 degrees; otherwise it stays at 0.
     */
    init {
        val context = view.context
        ivArrow.rotation = if (context.isRtlMode()) 180f else 0f
    }

    /**
     * There is no item data to bind, so binding only installs the click listener.
     */
    fun bind(clickListener: OnClickListener) {
        itemView.setOnClickListenerWithThrottle {
            clickListener.onPersonalizedAdaptationSeeAllTileClick()
        }
    }

    fun onRecycled() {
        // Do nothing
    }
}
