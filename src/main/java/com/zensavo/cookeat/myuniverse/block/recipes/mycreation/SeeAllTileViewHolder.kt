package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.extension.isRtlMode

/**
 * View holder to display see all recipes
 *
 * @param view view to inflated on view holder
 */
class SeeAllTileViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * Arrow see all recipes
     */
    private val ivArrow: ImageView = view.findViewById(R.id.iv_see_all_image)

    init {
        // The layout direction comes from the view's context and is applied once when the holder
        // is created.
        ivArrow.rotation = if (view.context.isRtlMode()) 180f else 0f
    }

    /**
     * Set click listener on the see all icon
     */
    fun bind(clickListener: () -> Unit) {
        // Replaces any previous listener, so a recycled holder only calls the lambda from its
        // latest bind.
        itemView.setOnClickListener {
            clickListener()
        }
    }

    /**
     * On the see all recipe tile item recycled
     */
    fun onRecycled() {
    }
}
