/*
 * Shows a fixed "find recipe" tile in the personalized adaptation list and forwards a tap anywhere
 * on the item to onFindRecipeClick.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class PersonalizedAdaptationRecipesFindRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    interface OnClickListener {
        fun onFindRecipeClick()
    }

    private val vDottedSquareTile = view.findViewById<DottedSquareTile>(R.id.vDottedSquareTile)

    fun bind(
        clickListener: OnClickListener
    ) {
        // The text and icon are constant resources, so every bind shows the same content and only
        // the listener differs.
        vDottedSquareTile.configure(
            R.string.common_myuniverse_myrecipes_personalized_adaptation_find_recipe,
            R.drawable.ic_add_recipe
        )
        // The listener is set on itemView rather than on the tile, so the whole row area is
        // clickable.
        itemView.setOnClickListenerWithThrottle {
            clickListener.onFindRecipeClick()
        }
    }

    fun onRecycled() {
        // Do nothing
    }
}
