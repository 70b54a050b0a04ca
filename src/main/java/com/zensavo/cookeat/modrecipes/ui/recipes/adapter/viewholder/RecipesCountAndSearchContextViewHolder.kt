package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.header.RecipesCountContextHeaderLayoutV2

/**
 * The header of the search results: how many recipes were found and, when there is one, the search
 * context.
 */
class RecipesCountAndSearchContextViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val header: RecipesCountContextHeaderLayoutV2 = requireNotNull(view.findViewById(R.id.vRecipesCountContextHeader))

    fun bind(recipesCount: Int, searchContextTitle: String?) {
        header.setResultsCount(recipesCount)
        header.setSearchContext(searchContextTitle)
    }
}
