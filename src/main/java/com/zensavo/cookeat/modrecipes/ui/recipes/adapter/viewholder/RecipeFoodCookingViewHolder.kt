/*
 * Holds the name and image views of a food cooking recipe row. The name is set through
 * setRecipeName, while the image view is public so that callers load the picture.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

class RecipeFoodCookingViewHolder(
  v: View,
) : RecyclerView.ViewHolder(v) {

  private val tvRecipeName: TextView = v.findViewById(R.id.tv_item_recipes_food_cooking_name)
  /**
   * Public, unlike the name view, because this holder never fills the image itself.
   */
  val ivRecipeImage: ImageView = v.findViewById(R.id.iv_item_recipes_food_cooking_image)

  fun setRecipeName(name: String) {
    tvRecipeName.text = name
  }
}
