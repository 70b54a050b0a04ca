/*
 * Describes the declare-disliked-food cell of the grid, which carries no data of its own. It
 * builds a DislikedFoodRecipesGridViewHolder, reports its TYPE constant and binds nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.dislikedfood.recipes.DislikedFoodRecipesGridViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

class DeclareDislikedFoodAdapterModelV2 : AbsAdapterModel(layout = 0, show = true) {

    companion object {
        const val TYPE = "DECLARE_DISLIKED_FOOD_V2"
    }

    /**
     * Derived from the TYPE string alone, so every instance yields the same hash.
     */
    override fun hashCode(): Int {
        return type.hashCode() * 31
    }

    // The hash only depends on the type, so any other instance of this model is equal
    override fun equals(other: Any?): Boolean {
        // A null other goes through Kotlin's nullable hashCode, which gives 0, so it is compared
        // as the value 0.
        return other.hashCode() == hashCode()
    }

    override val type: String
        get() = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return DislikedFoodRecipesGridViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
    }
}
