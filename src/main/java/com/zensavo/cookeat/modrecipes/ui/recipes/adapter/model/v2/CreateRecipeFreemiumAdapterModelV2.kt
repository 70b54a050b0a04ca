/*
 * Describes the freemium variant of the create-recipe cell, which holds a plan id and a url. It
 * builds a FreemiumCreateRecipeViewHolder and reports its TYPE constant, and it does nothing on
 * bind or recycle.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.FreemiumCreateRecipeViewHolder

class CreateRecipeFreemiumAdapterModelV2 (val planId: String, val url: String) : AbsAdapterModel(layout = 0, show = false) {
    companion object {
        const val TYPE = "CREATE_RECIPE_FREEMIUM_V2"
    }

    override val type: String
        get() = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return FreemiumCreateRecipeViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    /**
     * Equal only to another instance with the same planId; url is not compared, so two models
     * differing only in url are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other as? CreateRecipeFreemiumAdapterModelV2 != null) {
            return other.planId == planId
        } else {
            false
        }
    }
}
