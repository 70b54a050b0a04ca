/*
 * Holds the list tile that offers to add a recipe and shows it as a dotted square tile.
 */
package com.zensavo.cookeat.personalizedadaptation.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile

class PersonalizedAdaptationListAddRecipeViewHolder(
  view: View
) : RecyclerView.ViewHolder(view) {
  private val vDottedSquareTile: DottedSquareTile = view.findViewById(R.id.vDottedSquareTile)

  /**
   * bind takes no data, so every bound row gets the same find-recipe title and add-recipe icon.
   */
  fun bind() {
    vDottedSquareTile.configure(
      titleResourceId = R.string.common_myuniverse_myrecipes_personalized_adaptation_find_recipe,
      iconResourceId = R.drawable.ic_add_recipe
    )
  }
}
