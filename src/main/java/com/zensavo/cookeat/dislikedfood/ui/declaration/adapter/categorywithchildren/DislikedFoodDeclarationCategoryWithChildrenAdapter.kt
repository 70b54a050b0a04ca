/*
 * Shows a list of DislikedFoodDeclarationCategoryWithChildrenData as category rows. Each row is
 * built by DislikedFoodDeclarationCategoryWithChildrenViewHolder and holds its own nested
 * ingredient list. The one listener given to the base adapter answers a row event by pushing Unit
 * into that item's removeAllInfoClickRelay, which leaves the response to the item.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren

import android.view.View

import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model.DislikedFoodDeclarationCategoryWithChildrenData
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.viewholder.DislikedFoodDeclarationCategoryWithChildrenViewHolder
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder

internal class DislikedFoodDeclarationCategoryWithChildrenAdapter : AbsRecyclerViewAdapter<DislikedFoodDeclarationCategoryWithChildrenData, DislikedFoodDeclarationCategoryWithChildrenViewHolder, DislikedFoodDeclarationCategoryWithChildrenData>(
    object : AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<DislikedFoodDeclarationCategoryWithChildrenData> {
        // The info button of a category asks for the explanation of the category switch.
        override fun onSelectedItemChanged(selectedItem: DislikedFoodDeclarationCategoryWithChildrenData) = selectedItem.removeAllInfoClickRelay.accept(Unit)
    }
) {

    // All rows share one layout, and neither position nor item is consulted.
    override fun getLayoutId(position: Int, obj: DislikedFoodDeclarationCategoryWithChildrenData): Int {
        return R.layout.view_disliked_food_declaration_category_with_children
    }

    // viewType is ignored because only one layout is ever returned.
    override fun getViewHolder(view: View, viewType: Int): DislikedFoodDeclarationCategoryWithChildrenViewHolder {
        return DislikedFoodDeclarationCategoryWithChildrenViewHolder(view)
    }
}
