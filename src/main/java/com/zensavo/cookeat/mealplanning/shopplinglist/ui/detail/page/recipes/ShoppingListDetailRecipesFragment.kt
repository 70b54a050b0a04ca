/*
 * Shows the recipes page of one shopping list as the passive View of its presenter. The presenter
 * is built lazily through Koin from this fragment and the shopping list id. It is started once the
 * RecyclerView and the click listeners are ready, and stopped in onDestroyView. The adapter is
 * created with each view and dropped with it. The presenter drives the loader, the recipe list,
 * the sort label, the dialogs and navigation through the View methods. Every UI method checks
 * contentView, the adapter or the context first, so calls made while no view exists do nothing.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.ShoppingListDetailRecipesAdapter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Recipes page of a shopping list: the recipes its ingredients come from.
 */
class ShoppingListDetailRecipesFragment : Fragment(R.layout.fragment_shopping_list_detail_recipes),
    ShoppingListDetailRecipesContract.View, ShoppingListDetailRecipesAdapter.OnShoppingListDetailRecipesAdapterClickListener {

    /**
     * Null unless the fragment was created through newInstance.
     */
    private val shoppingListId: String? by lazy { arguments?.getString(KEY_SHOPPING_LIST_ID) }

    /**
     * Koin builds the presenter on first access, with this fragment as its View and the possibly
     * null id.
     */
    private val presenter: ShoppingListDetailRecipesContract.Presenter by inject { parametersOf(this, shoppingListId) }

    /**
     * Lives only as long as the view; it is created in onViewCreated and cleared in onDestroyView,
     * so showRecipes is a no-op in between.
     */
    private var adapter: ShoppingListDetailRecipesAdapter? = null

    private var contentView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view
        // The illustration use case is fetched from Koin and invoked at once, and its result is
        // passed to the adapter. It is computed again for each new view.
        val recipesAdapter = ShoppingListDetailRecipesAdapter(this, get<GetShoppingListIllustrationUseCase>()())
        adapter = recipesAdapter
        view.findViewById<RecyclerView>(R.id.rvShoppingListDetailRecipes).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recipesAdapter
        }
        view.findViewById<TextView>(R.id.tvShoppingListDetailRecipesSort).setOnClickListenerWithThrottle { presenter.onSortClick() }
        view.findViewById<Button>(R.id.btShoppingListDetailRecipesRemoveAll).setOnClickListenerWithThrottle { presenter.onRemoveAllClick() }
        // Called last, once the adapter and all listeners are in place.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
        contentView = null
        adapter = null
    }

    /**
     * True only between onViewCreated and onDestroyView while the fragment is added.
     */
    override fun isActive(): Boolean = isAdded && contentView != null

    override fun showLoadingState() {
        contentView?.findViewById<ProgressBar>(R.id.pbShoppingListDetailRecipes)?.isVisible = true
    }

    /**
     * The loader is hidden for fatal and non-fatal errors alike, and before the context check, so
     * it is hidden even when no dialog can be shown.
     */
    override fun showError(isFatal: Boolean) {
        contentView?.findViewById<ProgressBar>(R.id.pbShoppingListDetailRecipes)?.isVisible = false
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_disliked_food_declaration_error_title)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Ends the loading state and passes the rows to the adapter. This page has no empty state.
     */
    override fun showRecipes(recipes: List<ShoppingListDetailRecipesAdapterData>) {
        contentView?.findViewById<ProgressBar>(R.id.pbShoppingListDetailRecipes)?.isVisible = false
        adapter?.setItems(recipes)
    }

    override fun showRemoveAllConfirmation() {
        val context = context ?: return
        // The presenter hears of the removal only from the positive button.
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_shoppinglist_detail_remove_all_confirmation)
            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                presenter.onRemoveAllConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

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

    override fun showSort(titleResourceId: Int) {
        contentView?.findViewById<TextView>(R.id.tvShoppingListDetailRecipesSort)?.apply {
            isVisible = true
            setText(titleResourceId)
        }
    }

    override fun hideSort() {
        contentView?.findViewById<TextView>(R.id.tvShoppingListDetailRecipesSort)?.isVisible = false
    }

    /**
     * The checked row is the first selected item (-1 checks none). Tapping a row sends that row's
     * sort type to the presenter and closes the dialog.
     */
    override fun showSortDialog(sortItems: List<ShoppingListDetailRecipesContract.View.SortItem>) {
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

    override fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean) {
        // Does nothing once the fragment is detached. Otherwise it opens recipe detail with the
        // variant id, domain key and personal flag.
        val activity = activity ?: return
        NavigationManager.getInstance().goTo(
            activity,
            "RecipeDetailPath",
            NavigationParameter("variantId", variantId),
            NavigationParameter("EXTRA_DOMAIN", domainKey),
            NavigationParameter("EXTRA_IS_PERSONAL", isRecipeTypePersonal)
        )
    }

    /**
     * Adapter callbacks are forwarded to the presenter unchanged.
     */
    override fun onShoppingListDetailRecipeDeleteClick(recipeId: String) {
        presenter.onRecipeDeleteClick(recipeId)
    }

    override fun onShoppingListDetailRecipeDetailRedirectionClick(recipeId: String) {
        presenter.onRecipeDetailRedirectionClick(recipeId)
    }

    companion object {
        private const val KEY_SHOPPING_LIST_ID = "KEY_SHOPPING_LIST_ID"

        /**
         * The id goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(shoppingListId: String) = ShoppingListDetailRecipesFragment().apply {
            arguments = Bundle().apply { putString(KEY_SHOPPING_LIST_ID, shoppingListId) }
        }
    }
}
