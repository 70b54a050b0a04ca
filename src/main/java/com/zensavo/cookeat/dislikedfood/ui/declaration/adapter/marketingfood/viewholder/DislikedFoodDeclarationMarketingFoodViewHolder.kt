/*
 * Binds one marketing-food row by showing the item's name in the title view and wiring the delete
 * button to deleteClickListener for that same item.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model.DislikedFoodDeclarationMarketingFoodData
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder

class DislikedFoodDeclarationMarketingFoodViewHolder(view: View) :
    AbsRecyclerViewHolder<DislikedFoodDeclarationMarketingFoodData, DislikedFoodDeclarationMarketingFoodData>(view) {

    /**
     * Both views are looked up once, when the holder is created, and not again on each bind.
     */
    private val name: TextView = view.findViewById(R.id.title)
    private val deleteIcon: ImageButton = view.findViewById(R.id.delete)

    override fun bind(
        item: DislikedFoodDeclarationMarketingFoodData,
        listener: OnViewHolderSelectedItemChangeListener<DislikedFoodDeclarationMarketingFoodData>?
    ) {
        name.text = item.name
        // Each bind sets a new click listener that replaces the previous one, so a recycled holder
        // reports only the item it currently shows.
        deleteIcon.setOnClickListenerWithThrottle { deleteClickListener(item) }
    }

    override fun onRecycled() {
        // Nothing to do
    }
}
