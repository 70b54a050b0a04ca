/*
 * Describes the freemium declare-disliked-food cell, keyed by a plan id. It builds a
 * DislikedFoodRecipesNotSubscribedViewHolder and reports its TYPE constant, and binding and
 * recycling are no-ops.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.dislikedfood.recipes.DislikedFoodRecipesNotSubscribedViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

class DeclareDislikedFoodFreemiumAdapterModelV2(val planId: String) : AbsAdapterModel(layout = 0, show = true) {
    companion object {
        const val TYPE = "DECLARE_DISLIKED_FOOD_FREEMIUM_V2"
    }

    override val type: String
        get() = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return DislikedFoodRecipesNotSubscribedViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun equals(other: Any?): Boolean {
        // The safe cast gives null for null or any other class, which yields false; otherwise the
        // smart-cast other is matched on planId alone.
        return if (other as? DeclareDislikedFoodFreemiumAdapterModelV2 != null) {
            return other.planId == planId
        } else {
            false
        }
    }
}
