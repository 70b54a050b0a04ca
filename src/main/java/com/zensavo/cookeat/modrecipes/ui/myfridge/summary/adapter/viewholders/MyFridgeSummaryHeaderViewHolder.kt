package com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Top of the list: the empty-fridge picture while no ingredient is chosen.
 */
internal class MyFridgeSummaryHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val ivEmpty: ImageView = requireNotNull(view.findViewById(R.id.iv_empty))

    fun bind(ingredientsCount: Int) {
        ivEmpty.visibility = if (ingredientsCount == 0) View.VISIBLE else View.GONE
    }
}
