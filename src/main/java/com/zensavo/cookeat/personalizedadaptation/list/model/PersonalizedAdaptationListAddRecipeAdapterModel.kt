/*
 * Adapter model for a single tile with a fixed layout, identified by its TYPE string, which
 * creates and binds its own view holder.
 */
package com.zensavo.cookeat.personalizedadaptation.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * Tile at the end of the personalized adaptations that sends the user to find a recipe to adapt.
 */
class PersonalizedAdaptationListAddRecipeAdapterModel(
    clickListener: OnAdapterItemClick
) : AbsAdapterModel(R.layout.view_personalized_adaptation_list_add_recipe_tile, false, clickListener) {

    companion object {
        const val TYPE = "PERSONALIZED_ADAPTATION_LIST_ADD_RECIPE"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder = PersonalizedAdaptationListAddRecipeViewHolder(view)

    /**
     * Binds only when the holder is the matching view holder type; any other holder is silently
     * skipped.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PersonalizedAdaptationListAddRecipeViewHolder)?.bind()
    }

    /**
     * The tile is bound without any model data, so there is nothing to clear when it is recycled.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {}
}
