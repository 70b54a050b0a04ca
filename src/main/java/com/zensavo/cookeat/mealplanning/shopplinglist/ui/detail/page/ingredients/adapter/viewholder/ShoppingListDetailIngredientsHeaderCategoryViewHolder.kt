/*
 * Binds a category header row. It shows the category name and, when the category has an image URL,
 * loads that image at full resolution through the shared image loader.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListCategory
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

class ShoppingListDetailIngredientsHeaderCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivCategory: ImageView = itemView.findViewById(R.id.ivRecipeIngredientHeaderCategory)
    private val tvCategoryTitle: TextView = itemView.findViewById(R.id.tvRecipeIngredientHeaderCategoryTitle)

    fun bind(category: ShoppingListCategory) {
        tvCategoryTitle.text = category.name
        val imageUrl = category.imageUrl
        // Visibility is set in both branches because view holders are recycled. Without the GONE
        // branch, a row that last showed an image would keep showing it after it is rebound to a
        // category with no URL.
        if (imageUrl != null) {
            GSImageLoaderManager.instance.loadImage(ivCategory, imageUrl, Resolution.ResolutionType.FULL)
            ivCategory.visibility = View.VISIBLE
        } else {
            ivCategory.visibility = View.GONE
        }
    }
}
