/*
 * Defines the presenter/view pair for the add-ingredient screen. The view observes the presenter's
 * viewState LiveData and renders it. User actions such as ingredient, yield, add and list choices
 * go to presenter methods, and the presenter drives dialogs and the exit back through View. The
 * fragment calls loadRecipe once in onCreate and onPageLoad after it starts observing viewState.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient

import androidx.lifecycle.LiveData
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListYield
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.state.ShoppingListIngredientViewState

interface ShoppingListAddIngredientContract {
    interface Presenter {
        /**
         * Observed by the fragment with its view lifecycle, so updates arrive only while a view
         * exists.
         */
        val viewState: LiveData<ShoppingListIngredientViewState>

        fun onPageLoad()
        fun stop()
        fun loadRecipe(variantId: String, isPersonal: Boolean, domainKey: String?)
        fun onIngredientClick(ingredientId: String)
        fun onAddToShoppingListClick()
        /**
         * A null shoppingListId means the user picked the "new list" entry, not an existing list.
         */
        fun onShoppingListSelect(shoppingListId: String?, selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>)
        /**
         * The confirmation dialog hands back the exact id and ingredient list it was shown with.
         */
        fun onCleanCheckedCurrentShoppingListIngredientsAccept(shoppingListId: String, selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>)
        fun onCleanCheckedCurrentShoppingListIngredientsRefuse()
        fun onYieldClick()
        /**
         * The fragment passes its own isPersonal and domainKey arguments here again, together with
         * the chosen yield.
         */
        fun onYieldSelect(
            shoppingListYield: ShoppingListYield,
            isPersonalRecipe: Boolean,
            domainKey: String?
        )
    }

    interface View {
        /**
         * The fragment reports isAdded, so this is false once it is detached from its activity.
         */
        val isActive: Boolean

        fun showAddToShoppingListDialog(shoppingLists: List<ShoppingListItem>)
        fun showCleanCheckedCurrentShoppingListIngredientsConfirmationDialog(shoppingListTitle: String, shoppingListId: String, selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>)
        fun showYieldSelectionDialog(yieldList: List<ShoppingListYield>)

        /**
         * The fragment forwards this to its host activity, which finishes with the id as result.
         */
        fun leaveAddIngredient(selectedShoppingListId: String)
    }
}
