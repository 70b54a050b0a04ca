/*
 * Builds the freemium create-recipe item from a fixed layout and passes no click listener to the
 * base class. Each bind hands the onClick lambda to the FreemiumCreateRecipeViewHolder made by
 * initViewHolder.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model

import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.FreemiumCreateRecipeViewHolder

class CreateRecipeFreemiumAdapterModel(
    val onClick: () -> Unit
) : AbsAdapterModel(R.layout.item_search_freemium_create_ugc_recipe, false, null) {

    companion object {
        const val TYPE = "CREATE_RECIPE_FREEMIUM"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return FreemiumCreateRecipeViewHolder(view)
    }

    /**
     * The cast is unchecked, so a holder of another class throws ClassCastException; this model
     * must be bound to a holder from its own initViewHolder.
     */
    override fun configureViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        (viewHolder as FreemiumCreateRecipeViewHolder).bind(onClick)
    }

    override fun onViewHolderRecycled(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
    }
}
