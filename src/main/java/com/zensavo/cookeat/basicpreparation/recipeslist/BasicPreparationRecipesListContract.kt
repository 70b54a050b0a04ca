/*
 * Narrows the shared recipes contract for basic-preparation lists: the view is typed to this
 * presenter, and filter clicks forward to the inherited default.
 */
package com.zensavo.cookeat.basicpreparation.recipeslist

import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesContract

interface BasicPreparationRecipesListContract {

    interface View : RecipesContract.View<Presenter>

    interface Presenter : RecipesContract.Presenter {
        override fun onFilterClick(item: FilterItem) = super.onFilterClick(item)
    }
}
