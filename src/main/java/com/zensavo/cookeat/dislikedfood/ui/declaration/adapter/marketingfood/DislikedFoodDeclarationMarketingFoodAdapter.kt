/*
 * Supplies the adapter for marketing-food rows, where every item uses the same row layout and the
 * same view holder type, whatever its position or view type.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood

import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model.DislikedFoodDeclarationMarketingFoodData
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.viewholder.DislikedFoodDeclarationMarketingFoodViewHolder
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter

class DislikedFoodDeclarationMarketingFoodAdapter :
    AbsRecyclerViewAdapter<DislikedFoodDeclarationMarketingFoodData, DislikedFoodDeclarationMarketingFoodViewHolder, DislikedFoodDeclarationMarketingFoodData>() {

    /**
     * viewType is ignored, so each inflated row view gets a new marketing-food holder.
     */
    override fun getViewHolder(view: View, viewType: Int): DislikedFoodDeclarationMarketingFoodViewHolder {
        return DislikedFoodDeclarationMarketingFoodViewHolder(view)
    }

    /**
     * Neither position nor item changes the layout, so a second row design would need a branch
     * here and in getViewHolder.
     */
    override fun getLayoutId(position: Int, obj: DislikedFoodDeclarationMarketingFoodData): Int {
        return R.layout.view_disliked_food_declaration_marketingfood
    }
}
