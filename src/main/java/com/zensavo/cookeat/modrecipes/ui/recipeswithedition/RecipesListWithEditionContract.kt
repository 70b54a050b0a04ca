/*
 * Defines the view/presenter contract for an editable recipe list, extending the base recipes
 * contract with edit-menu, multi-selection deletion and loading-indicator operations.
 */
package com.zensavo.cookeat.modrecipes.ui.recipeswithedition

import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesContract
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment

interface RecipesListWithEditionContract {

    interface View : RecipesContract.View<Presenter> {

        fun showBottomSheetDialogFragment(entries: List<ActionsBottomSheetFragment.Entry>, onActionListener: ActionsBottomSheetFragment.OnActionListener)

        fun updateEditMenuEnabling(isEditMenuEnabled: Boolean)

        fun showMultiSelectionToDelete()

        fun showSelectedRecipesCountWhenMultiSelection(selectedRecipesCount: Int)

        fun finishMultiSelectionToDelete()

        fun enableWaitingLoading()

        fun disableWaitingLoading()
    }

    interface Presenter : RecipesContract.Presenter {

        fun editMenuButtonClicked()

        fun reloadRecipes()

        fun onRefreshEditMenuRequest()

        /**
         * A Set holds each recipe once; because Recipe is a data class, two recipes with equal ids
         * count as the same one.
         */
        fun deleteRecipes(recipes: Set<Recipe>)

        /**
         * Data-class equality compares variantId, functionalId and domainKey together.
         */
        data class Recipe(val variantId: String, val functionalId: String, val domainKey: String)
    }
}
