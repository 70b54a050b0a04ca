/*
 * Shows a list of DislikedFoodDeclarationCategoriesData as identical tiles, each built by
 * DislikedFoodDeclarationCategoriesViewHolder. One listener, passed to the base adapter, is shared
 * by every tile. It answers a tile event by pushing Unit into that item's own clickRelay, so the
 * item decides what the tap means.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories

import android.view.View

import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model.DislikedFoodDeclarationCategoriesData
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.viewholder.DislikedFoodDeclarationCategoriesViewHolder
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder

internal class DislikedFoodDeclarationCategoriesAdapter : AbsRecyclerViewAdapter<DislikedFoodDeclarationCategoriesData, DislikedFoodDeclarationCategoriesViewHolder, DislikedFoodDeclarationCategoriesData>(
    object : AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<DislikedFoodDeclarationCategoriesData> {
        // A tapped tile toggles its food through the tile's own click relay.
        override fun onSelectedItemChanged(selectedItem: DislikedFoodDeclarationCategoriesData) = selectedItem.clickRelay.accept(Unit)
    }
) {

    // Position and item are ignored, so every row uses the same layout.
    override fun getLayoutId(position: Int, obj: DislikedFoodDeclarationCategoriesData): Int {
        return R.layout.view_disliked_food_declaration_category
    }

    // viewType is not used because only one layout is ever returned.
    override fun getViewHolder(view: View, viewType: Int): DislikedFoodDeclarationCategoriesViewHolder {
        return DislikedFoodDeclarationCategoriesViewHolder(view)
    }
}
