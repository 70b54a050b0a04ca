/*
 * Shows the ingredients page of one shopping list and acts as the passive View of its presenter.
 * The presenter is built lazily through Koin from this fragment and the shopping list id read from
 * the arguments. It is started at the end of onViewCreated and stopped in onDestroyView. Clicks on
 * the sort label, the buttons and the adapter rows are forwarded to the presenter. The presenter
 * calls back into show/hide methods that toggle the loader, the list, the empty state and the
 * buttons, or open dialogs and other screens. The contentView field is set only while a view
 * exists, and every UI method checks it or the context first.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.ShoppingListDetailIngredientsAdapter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.ShoppingListDetailManualIngredientsView
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Ingredients page of a shopping list: the user's own ingredients, then those of the recipes.
 */
class ShoppingListDetailIngredientsFragment : Fragment(R.layout.fragment_shopping_list_detail_ingredients),
    ShoppingListDetailIngredientsContract.View, ShoppingListDetailIngredientsAdapter.OnClickListener {

    /**
     * Null when the fragment was not created through newInstance; the presenter then receives a
     * null id and the manual ingredients view is left unconfigured.
     */
    private val shoppingListId: String? by lazy { arguments?.getString(KEY_SHOPPING_LIST_ID) }

    /**
     * Koin resolves the presenter on first access, passing this fragment as its View and the id,
     * which may be null, as parameters.
     */
    private val presenter: ShoppingListDetailIngredientsContract.Presenter by inject { parametersOf(this, shoppingListId) }

    /**
     * Created once per fragment and kept across view recreations; each new RecyclerView is
     * attached to this same instance.
     */
    private val adapter = ShoppingListDetailIngredientsAdapter(this)

    private var contentView: View? = null

    /**
     * True only between onViewCreated and onDestroyView while the fragment is added, so it marks
     * when the UI methods below can take effect.
     */
    override val isActive: Boolean
        get() = isAdded && contentView != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored before presenter.start() so that any callback the presenter makes during start
        // already finds the view.
        contentView = view
        view.findViewById<RecyclerView>(R.id.rvShoppingListDetailIngredients).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShoppingListDetailIngredientsFragment.adapter
        }
        view.findViewById<TextView>(R.id.tvShoppingListDetailIngredientsSort).setOnClickListenerWithThrottle { presenter.onSortClick() }
        view.findViewById<Button>(R.id.btShoppingListDetailIngredientsUncheckAll).setOnClickListenerWithThrottle { presenter.onUncheckAllIngredientsClick() }
        view.findViewById<Button>(R.id.btShoppingListDetailIngredientsRemoveAll).setOnClickListenerWithThrottle { presenter.onRemoveAllIngredientsClick() }
        view.findViewById<Button>(R.id.btShoppingListDetailIngredientsGoToRecipes).setOnClickListenerWithThrottle { presenter.onEmptyRedirectionButtonClick() }
        // Only configured when an id exists; its callback opens the manual ingredients information
        // screen by navigation tag.
        shoppingListId?.let { id ->
            view.findViewById<ShoppingListDetailManualIngredientsView>(R.id.vShoppingListDetailManualIngredients)
                .configure(id) { onGoToActivityRequestedFromTag("ShoppingListDetailManualIngredientsInformationPath") }
        }
        // Called last, once the adapter and all click listeners are wired.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped before contentView is cleared.
        presenter.stop()
        contentView = null
    }

    /**
     * A fatal error also hides the loader, since no content will follow; a non-fatal one leaves
     * the loader as it is. The dialog is skipped when the fragment has no context.
     */
    override fun showError(isFatal: Boolean) {
        val context = context ?: return
        if (isFatal) {
            contentView?.findViewById<ProgressBar>(R.id.pbShoppingListDetailIngredients)?.isVisible = false
        }
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_disliked_food_declaration_error_title)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Switches to the list state, hiding the loader and the empty block, then rebuilds the rows
     * for the given sort type.
     */
    override fun showRecipesIngredients(ingredients: List<ShoppingListIngredient>, sortType: ShoppingListDetailIngredientsSortType) {
        val view = contentView ?: return
        view.findViewById<ProgressBar>(R.id.pbShoppingListDetailIngredients).isVisible = false
        view.findViewById<View>(R.id.llShoppingListDetailIngredientsEmpty).isVisible = false
        view.findViewById<RecyclerView>(R.id.rvShoppingListDetailIngredients).isVisible = true
        adapter.setItems(ingredients, sortType)
    }

    override fun showRecipesIngredientsLoader() {
        contentView?.findViewById<ProgressBar>(R.id.pbShoppingListDetailIngredients)?.isVisible = true
    }

    /**
     * The mirror of showRecipesIngredients: hides the loader and the list and shows the empty
     * block with the drawable the presenter chose.
     */
    override fun showRecipesIngredientsEmpty(emptyResId: Int) {
        val view = contentView ?: return
        view.findViewById<ProgressBar>(R.id.pbShoppingListDetailIngredients).isVisible = false
        view.findViewById<RecyclerView>(R.id.rvShoppingListDetailIngredients).isVisible = false
        view.findViewById<View>(R.id.llShoppingListDetailIngredientsEmpty).isVisible = true
        view.findViewById<ImageView>(R.id.ivShoppingListDetailIngredientsEmpty).setImageResource(emptyResId)
    }

    override fun goToRecipes() {
        // Opens the search screen with its body type set to recipes.
        onGoToActivityRequestedFromTag(
            "SearchContainerPath",
            NavigationParameter("EXTRA_SEARCH_BODY_TYPE", "RECIPES")
        )
    }

    /**
     * The presenter hears of the deletion only from the positive button; cancelling just dismisses
     * the dialog.
     */
    override fun showRecipeDeleteConfirmation(recipeId: String) {
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_shoppinglist_detail_remove_recipe_button)
            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                presenter.onRecipeDeleteConfirm(recipeId)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Navigation receives the variant id, domain key and personal flag.
     */
    override fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean) {
        onGoToActivityRequestedFromTag(
            "RecipeDetailPath",
            NavigationParameter("variantId", variantId),
            NavigationParameter("EXTRA_DOMAIN", domainKey),
            NavigationParameter("EXTRA_IS_PERSONAL", isRecipeTypePersonal)
        )
    }

    override fun showSort(titleResourceId: Int) {
        contentView?.findViewById<TextView>(R.id.tvShoppingListDetailIngredientsSort)?.apply {
            isVisible = true
            setText(titleResourceId)
        }
    }

    override fun hideSort() {
        contentView?.findViewById<TextView>(R.id.tvShoppingListDetailIngredientsSort)?.isVisible = false
    }

    /**
     * The labels come from each sort type's title resource, and the checked row is the first item
     * whose isSelected is true (-1 checks none). For example, with [CATEGORY unselected, RECIPE
     * selected], row 1 starts checked; tapping row 0 sends CATEGORY to the presenter and closes
     * the dialog.
     */
    override fun showSortDialog(sortItems: List<ShoppingListDetailIngredientsContract.View.SortItem>) {
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setSingleChoiceItems(
                sortItems.map { getString(it.type.titleResourceId) }.toTypedArray<CharSequence>(),
                sortItems.indexOfFirst { it.isSelected }
            ) { dialog, which ->
                presenter.onNewSortSelect(sortItems[which].type)
                dialog.dismiss()
            }
            .show()
    }

    override fun showUncheckAll() {
        contentView?.findViewById<Button>(R.id.btShoppingListDetailIngredientsUncheckAll)?.isVisible = true
    }

    override fun hideUncheckAll() {
        contentView?.findViewById<Button>(R.id.btShoppingListDetailIngredientsUncheckAll)?.isVisible = false
    }

    override fun showRemoveAll() {
        contentView?.findViewById<Button>(R.id.btShoppingListDetailIngredientsRemoveAll)?.isVisible = true
    }

    override fun hideRemoveAll() {
        contentView?.findViewById<Button>(R.id.btShoppingListDetailIngredientsRemoveAll)?.isVisible = false
    }

    override fun showRemoveAllConfirmation() {
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_shoppinglist_detail_remove_all_confirmation)
            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                presenter.onRemoveAllConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The adapter row callbacks here and below pass their arguments to the presenter unchanged.
     */
    override fun onRecipeIngredientCheckedChange(ingredientId: String, isChecked: Boolean) {
        presenter.onRecipeIngredientCheckedChange(ingredientId, isChecked)
    }

    override fun onAggregatedIngredientCheckedChange(recipeIngredientsIds: List<String>, isChecked: Boolean) {
        presenter.onAggregatedIngredientCheckedChange(recipeIngredientsIds, isChecked)
    }

    override fun onRecipesIngredientHeaderTrashClick(recipeId: String) {
        presenter.onRecipeDeleteClick(recipeId)
    }

    override fun onRecipesIngredientHeaderGoToRecipeDetailClick(recipe: ShoppingListRecipe) {
        presenter.onRecipeDetailRedirectionClick(recipe)
    }

    /**
     * Does nothing once the fragment is detached from its activity. The varargs are spread into
     * the navigation call.
     */
    private fun onGoToActivityRequestedFromTag(navigationTag: String, vararg parameters: NavigationParameter) {
        val activity = activity ?: return
        NavigationManager.getInstance().goTo(activity, navigationTag, *parameters)
    }

    companion object {
        private const val KEY_SHOPPING_LIST_ID = "KEY_SHOPPING_LIST_ID"

        /**
         * The id is kept in the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(shoppingListId: String) = ShoppingListDetailIngredientsFragment().apply {
            arguments = Bundle().apply { putString(KEY_SHOPPING_LIST_ID, shoppingListId) }
        }
    }
}
