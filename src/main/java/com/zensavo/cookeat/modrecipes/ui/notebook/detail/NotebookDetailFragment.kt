/*
 * Shows one notebook's recipes as an editable list, with a horizontal filter strip and an extra
 * "add recipe" tile. The notebook name lives in the fragment arguments, which are read for the
 * toolbar and the rename dialog and rewritten after a successful rename. User actions such as tile
 * clicks and filter clicks go to the presenter. The presenter calls back into the view methods to
 * show dialogs, snackbars or navigation. A page-load analytics event is sent on every resume.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail

import android.content.Intent
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.filter.adapter.FilterAdapter
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.notebook.detail.decorator.ProductFilterItemDecorator
import com.zensavo.cookeat.modrecipes.ui.notebook.detail.model.NotebookDetailAddRecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionFragment
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile
import com.zensavo.cookeat.modrecipes.ui.widget.ThemedSnackBarBuilder
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

import org.koin.android.ext.android.inject

class NotebookDetailFragment : AbsRecipesListWithEditionFragment(), NotebookDetailContract.View, FilterAdapter.FilterAdapterClickListener {

    companion object {
        val TAG: String = NotebookDetailFragment::class.java.simpleName
        private const val KEY_NOTEBOOK_NAME = "KEY_NOTEBOOK_NAME"

        /**
         * A null name is stored as is, and the toolbar title then falls back to an empty string.
         */
        fun newInstance(notebookName: String?): NotebookDetailFragment {
            val fragment = NotebookDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_NOTEBOOK_NAME, notebookName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val eventCollector: GSEventCollector by inject()
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()

    private lateinit var rcvProduct: RecyclerView
    private val filterAdapter = FilterAdapter(this)

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_notebook_detail

    override fun getToolbarTitle(): TextResource = TextResource.parseStringValue(notebookName, TextResource.fromString(""))

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // The toolbar is assigned before super.onViewCreated, so it is already set when the base
        // implementation runs.
        toolbar = view.findViewById(R.id.toolbar)

        super.onViewCreated(view, savedInstanceState)
        rcvProduct = view.findViewById(R.id.rvNotebookFilterProduct)
        // The filter list scrolls horizontally.
        rcvProduct.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rcvProduct.addItemDecoration(ProductFilterItemDecorator())
        rcvProduct.adapter = filterAdapter

        setUpDottedSquareTile()
    }

    override fun onResume() {
        super.onResume()
        buildAnalyticsPageLoadEvent()
    }

    override fun showRecipes(recipes: List<RecipesRecipe>,
                             recipesCount: Int,
                             page: Int,
                             activeLocking: Boolean,
                             isAdaptation: Boolean) {
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)

        // After the base class fills the list, the add tile is inserted at the position given by
        // itemCount. This is repeated on every showRecipes call.
        addItemToRecyclerView(NotebookDetailAddRecipeAdapterModel(object : OnAdapterItemClick {
            override fun onItemClick(selectedObject: AbsAdapterModel) {
                (presenter as? NotebookDetailContract.Presenter)?.onAddRecipeClick()
            }
        }), itemCount)
    }

    /**
     * Read on every access, so it reflects the name written by onNotebookNameSuccess.
     */
    private val notebookName: String?
        get() = arguments?.getString(KEY_NOTEBOOK_NAME, null)

    override fun showRenamingDialog(notebookId: String, callback: NotebookNameDialogHelper.OnNotebookNameCallback) {
        // The rename dialog is skipped when the fragment has no activity.
        activity?.let {
            notebookNameDialogHelper.showRenamingDialog(it, notebookId, notebookName, callback)
        }
    }

    override fun showDeleteNotebookDialog(onClickDeleteNotebook: () -> Unit) {
        // The dialog is skipped when there is no context.
        context?.let {
            DeleteNotebookAlertDialog(it, onClickDeleteNotebook).show()
        }
    }

    override fun showDeleteRecipesNotebookDialog(onClickDeleteRecipesNotebook: () -> Unit,
                                                 recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        // requireContext throws if the fragment is not attached. This differs from the
        // null-tolerant checks of the other dialogs.
        DeleteRecipeFromNotebookAlertDialog(requireContext(), recipesToDelete.size, onClickDeleteRecipesNotebook).create().show()
    }

    override fun onDeleteNotebookSuccess() {
        // Finishing the host activity closes the screen once the notebook is gone.
        activity?.finish()
    }

    override fun onDeleteNotebookFailure() {
        showMessage(R.string.common_notebook_deletion_failed)
    }

    override fun onDeleteRecipesFromNotebookFailure(recipesToDeleteCount: Int) {
        // The count chooses the plural form and is also inserted into the message.
        showSnackbar(this.resources.getQuantityString(R.plurals.common_notebook_recipes_deletion_failed,
                recipesToDeleteCount, recipesToDeleteCount))
    }

    override fun onNotebookNameSuccess(newNotebookName: String) {
        // The arguments keep the latest name so it survives fragment recreation.
        arguments?.putString(KEY_NOTEBOOK_NAME, newNotebookName)
        setToolbarTitle(TextResource.fromString(newNotebookName))
    }

    override fun onNotebookNameFailure() {
        showMessage(R.string.common_notebook_renaming_failed)
    }

    override fun goToRecipesList() {
        // Goes to the search container and brings an existing instance to the front. The extra set
        // to false is passed along with the navigation.
        NavigationManager.getInstance()
            .goTo(activity as AppCompatActivity, "SearchContainerPath",
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT, NavigationParameter("EXTRA_SHOW_HISTORY", false))
    }

    override fun showFilter(filters: List<FilterItem>) {
        // The strip only appears with two or more filters. With zero or one filter it is hidden,
        // and the adapter keeps its previous items.
        if(filters.size > 1) {
            rcvProduct.visibility = android.view.View.VISIBLE
            // Sorting uses the name resolved from resources in the current locale, so "Pasta"
            // comes before "Soup".
            filterAdapter.setItems(filters.sortedBy { it.filterName.toString(resources) })
        } else {
            rcvProduct.visibility = android.view.View.GONE
        }
    }

    override fun onFilterClick(item: FilterItem) {
        // Forwards the click to the presenter; it does nothing when the presenter is null.
        presenter?.onFilterClick(item)
    }

    private fun showMessage(@StringRes messageResourceId: Int) {
        showSnackbar(getString(messageResourceId))
    }

    private fun showSnackbar(message: String) {
        ThemedSnackBarBuilder().withText(message).buildAndShow(view)
    }

    private fun setUpDottedSquareTile() {
        // The safe calls leave the tile unconfigured if the header or the tile view is missing.
        noRecipesHeaderView?.findViewById<DottedSquareTile?>(R.id.vDottedSquareTile)?.apply {
            configure(R.string.common_add_a_recipe, R.drawable.ic_add)
            setOnClickListener {
                (presenter as? NotebookDetailContract.Presenter)?.onAddRecipeClick()
            }
        }
    }

    private fun buildAnalyticsPageLoadEvent() {
        // The category and page name are fixed strings, so each resume sends the same event.
        val pageLoadEvent = GSPageLoadEvent("ACCOUNT", "Account_Notebook_Detailed")
        eventCollector.collectPageLoad(pageLoadEvent)
    }
}
