/*
 * Shows a recipe's ingredients, lets the user check some, change the yield and pick a target
 * shopping list. State flows one way: presenter.viewState is rendered into the views and the
 * adapter, while clicks and dialog choices go back to the presenter. The presenter is injected
 * with this fragment as its view, so it calls the show…Dialog methods and leaveAddIngredient.
 * Recipe arguments are set once by newInstance and read lazily. loadRecipe runs per fragment
 * instance in onCreate, and observation plus onPageLoad run per view in onViewCreated.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient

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
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListYield
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.ShoppingListAddIngredientAdapter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.listener.OnIngredientsAddIntoShoppingListListener
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.state.ShoppingListIngredientViewState
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Bundle keys written by newInstance and read back by the lazy properties below.
 */
const val RECIPE_VARIANT_ID = "RECIPE_VARIANT_ID"
const val RECIPE_IS_PERSONAL = "RECIPE_IS_PERSONAL"
const val RECIPE_DOMAIN_KEY = "RECIPE_DOMAIN_KEY"

/**
 * Lets the user choose the ingredients of a recipe, its yield, and the shopping list receiving
 * them, new or existing.
 */
class ShoppingListAddIngredientFragment : Fragment(R.layout.fragment_shopping_list_add_ingredient),
    ShoppingListAddIngredientContract.View, ShoppingListAddIngredientAdapter.OnClickListener {

    /**
     * parametersOf(this) passes this fragment to the presenter's injection as its View.
     */
    private val presenter: ShoppingListAddIngredientContract.Presenter by inject { parametersOf(this) }

    /**
     * A missing argument gives "" here, false for isPersonal and null for domainKey.
     */
    private val variantId: String by lazy { arguments?.getString(RECIPE_VARIANT_ID).orEmpty() }
    private val isPersonal: Boolean by lazy { arguments?.getBoolean(RECIPE_IS_PERSONAL) ?: false }
    private val domainKey: String? by lazy { arguments?.getString(RECIPE_DOMAIN_KEY) }

    /**
     * Held by the fragment rather than the view, so items set earlier stay with it when the view
     * is recreated.
     */
    private val adapter = ShoppingListAddIngredientAdapter(this)

    override val isActive: Boolean
        get() = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running in onCreate rather than onViewCreated, the recipe loads once per fragment
        // instance, not once per view.
        presenter.loadRecipe(variantId, isPersonal, domainKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvIngredients: RecyclerView = view.findViewById(R.id.rvShoppingListAddIngredient)
        rvIngredients.layoutManager = LinearLayoutManager(view.context)
        rvIngredients.adapter = adapter
        view.findViewById<TextView>(R.id.tvShoppingListAddIngredientYield).setOnClickListenerWithThrottle { presenter.onYieldClick() }
        view.findViewById<Button>(R.id.btShoppingListAddIngredient).setOnClickListenerWithThrottle { presenter.onAddToShoppingListClick() }

        // viewLifecycleOwner removes the observer when the view is destroyed; observing before
        // onPageLoad means no state emitted by that call is missed.
        presenter.viewState.observe(viewLifecycleOwner) { render(view, it) }
        presenter.onPageLoad()
    }

    private fun render(view: View, state: ShoppingListIngredientViewState) {
        // The progress bar shows only for Loading; any state other than Success then returns early
        // and leaves title, yield, count and list as last rendered.
        val isLoading = state.ingredientListState is ShoppingListIngredientViewState.IngredientListState.Loading
        view.findViewById<ProgressBar>(R.id.pbShoppingListAddIngredient).isVisible = isLoading
        val success = state.ingredientListState as? ShoppingListIngredientViewState.IngredientListState.Success ?: return
        view.findViewById<TextView>(R.id.tvShoppingListAddIngredientTitle).text = success.recipe.title
        val recipeYield = success.recipe.`yield`
        // Display strings win over raw values, the quantity is truncated to an Int, and null parts
        // are dropped. With quantity 4.0, unit pluralName "servings" and no display strings, this
        // yields "4 servings"; a null yield gives "".
        view.findViewById<TextView>(R.id.tvShoppingListAddIngredientYield).text = listOfNotNull(
            recipeYield?.quantityDisplay ?: recipeYield?.quantity?.toInt()?.toString(),
            recipeYield?.unitToDisplay ?: recipeYield?.unit?.pluralName
        ).joinToString(" ")
        // The count selects the plural form and fills the format argument; the add button stays
        // disabled until at least one ingredient is checked.
        val selectedCount = success.ingredients.count { it.isChecked }
        view.findViewById<TextView>(R.id.tvShoppingListAddIngredientCount).text = resources.getQuantityString(
            R.plurals.common_shoppinglist_add_ingredient_header_count, selectedCount, selectedCount
        )
        view.findViewById<Button>(R.id.btShoppingListAddIngredient).isEnabled = selectedCount > 0
        // The TalkBack flag tells the adapter whether to keep the given order or move checked
        // ingredients first.
        adapter.setItems(success.ingredients, view.context.isTalkBackActivated())
    }

    /**
     * Row clicks from the adapter are forwarded unchanged; the new checked state comes back
     * through viewState.
     */
    override fun onIngredientClick(ingredientId: String) {
        presenter.onIngredientClick(ingredientId)
    }

    /**
     * The lists are offered by title, after a choice to make a new list named after the recipe.
     */
    override fun showAddToShoppingListDialog(shoppingLists: List<ShoppingListItem>) {
        // Without a context, because the fragment is detached, no dialog is shown.
        val context = context ?: return
        val labels = listOf(getString(R.string.common_shoppinglist_add_ingredient_new_list)) + shoppingLists.map { it.title }
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setTitle(R.string.common_shoppinglist_add_ingredient_choose_list_title)
            .setItems(labels.toTypedArray<CharSequence>()) { dialog, which ->
                val shoppingListId = if (which == 0) null else shoppingLists[which - 1].id
                // The selection is taken from the adapter's current items at the moment of the
                // click.
                presenter.onShoppingListSelect(shoppingListId, adapter.getSelectedIngredients())
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showCleanCheckedCurrentShoppingListIngredientsConfirmationDialog(
        shoppingListTitle: String,
        shoppingListId: String,
        selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>
    ) {
        // Dismissing with back or outside touch calls neither presenter method, because only the
        // two buttons are wired.
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(getString(R.string.common_shoppinglist_add_ingredient_clean_checked_message, shoppingListTitle))
            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                presenter.onCleanCheckedCurrentShoppingListIngredientsAccept(shoppingListId, selectedIngredients)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                presenter.onCleanCheckedCurrentShoppingListIngredientsRefuse()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Labels are "quantityDisplay unitToDisplay"; the first selected yield is preselected, and
     * indexOfFirst gives -1, meaning no preselection, when none is selected.
     */
    override fun showYieldSelectionDialog(yieldList: List<ShoppingListYield>) {
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setTitle(R.string.common_shoppinglist_add_ingredient_yield_title)
            .setSingleChoiceItems(
                yieldList.map { "${it.quantityDisplay} ${it.unitToDisplay}" }.toTypedArray<CharSequence>(),
                yieldList.indexOfFirst { it.isSelected }
            ) { dialog, which ->
                presenter.onYieldSelect(yieldList[which], isPersonal, domainKey)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * If the host activity does not implement the listener, the call is skipped and the screen
     * stays open.
     */
    override fun leaveAddIngredient(selectedShoppingListId: String) {
        (activity as? OnIngredientsAddIntoShoppingListListener)?.onIngredientsAdd(selectedShoppingListId)
    }

    companion object {
        /**
         * Arguments go in a Bundle so they survive fragment recreation; a null domainKey is stored
         * and read back as null.
         */
        fun newInstance(variantId: String, isPersonal: Boolean, domainKey: String?) = ShoppingListAddIngredientFragment().apply {
            arguments = Bundle().apply {
                putString(RECIPE_VARIANT_ID, variantId)
                putBoolean(RECIPE_IS_PERSONAL, isPersonal)
                putString(RECIPE_DOMAIN_KEY, domainKey)
            }
        }
    }
}
