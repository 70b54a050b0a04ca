/*
 * Shows the notebooks in a grid of tiles while a presenter, injected with this fragment, drives
 * loading, clicks, creation and sorting. onCreateView sets the toolbar title, the loading widget's
 * retry and the grid. Each onResume calls start again, so the presenter runs every time the screen
 * comes back. The presenter pushes loading, error and content states through the loading widget,
 * asks for the name and sort dialogs and receives generic item clicks. Notebook tile clicks open
 * the detail screen directly.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentRecipeImageCellListBinding
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.NotebookDetailPath
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.cookeat.modrecipes.ui.widget.RecipesSortDialogBuilder
import com.zensavo.cookeat.modrecipes.ui.widget.ThemedSnackBarBuilder
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The user's notebooks as a grid of tiles, the default notebook first, with a tile to create one.
 */
class NotebookListFragment : Fragment(), NotebookListContract.View, NotebookListAdapter.OnItemClickListener {

    /**
     * Resolved lazily with this fragment as its view; being a fragment field, the same presenter
     * serves every view the fragment creates.
     */
    private val presenter: NotebookListContract.Presenter by inject { parametersOf(this) }
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()

    /**
     * Set in onCreateView and nulled in onDestroyView; every access goes through safe calls, so
     * presenter callbacks after the view is gone do nothing.
     */
    private var viewBinding: FragmentRecipeImageCellListBinding? = null
    /**
     * Created with the fragment and kept across view re-creation; onCreateView attaches it to each
     * new RecyclerView.
     */
    private val adapter = NotebookListAdapter(this)

    override val isActive: Boolean
        get() = isAdded

    companion object {
        const val TAG = "NotebookListFragment"

        private const val KEY_IS_FROM_NOTEBOOK_LIST = "KEY_IS_FROM_NOTEBOOK_LIST"

        fun newInstance(isFromNotebookList: Boolean): NotebookListFragment = NotebookListFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_IS_FROM_NOTEBOOK_LIST, isFromNotebookList) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRecipeImageCellListBinding.inflate(inflater, container, false).apply {
            viewBinding = this
            (activity as? AppCompatActivity)?.let { activity ->
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setTitle(R.string.common_notebook_title)
            }
            loadingWidget.setOnRetryClickListener { presenter.loadNotebooks() }
            // The column count comes from an integer resource, so it can differ by screen
            // configuration.
            recyclerView.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.recipes_numColumnsReyclerView))
            recyclerView.adapter = adapter
        }.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so changes made on other screens can be
        // picked up.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun showLoading() {
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.LOADING
    }

    override fun showLoadingError() {
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.ERROR
    }

    override fun showNotebooks(notebookList: List<NotebookListItem>) {
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.VALID
        adapter.setItems(notebookList)
    }

    /**
     * Overload for any list item: the presenter decides what the click does.
     */
    override fun onItemClickListener(item: NotebookListItem) {
        presenter.itemClicked(item)
    }

    /**
     * Overload for notebook tiles: opens the detail screen without going through the presenter.
     */
    override fun onItemClickListener(item: NotebookListItem.NotebookTile) {
        activity?.let {
            // A missing title is sent as an empty name, and the default-type flag is passed along.
            NavigationManager.getInstance().goTo(
                it,
                NotebookDetailPath.TAG,
                NavigationParameter(NotebookDetailPath.EXTRA_NOTEBOOK_FUNCTIONAL_ID, item.functionalId),
                NavigationParameter(NotebookDetailPath.EXTRA_NOTEBOOK_NAME, item.title ?: ""),
                NavigationParameter(NotebookDetailPath.EXTRA_IS_NOTEBOOK_DEFAULT_TYPE, item.isDefaultType)
            )
        }
    }

    override fun showCreationDialog(topRecipeId: String?, callback: NotebookNameDialogHelper.OnNotebookNameCallback) {
        // The dialog needs an activity; when the fragment is detached, no dialog is shown and the
        // callback is not invoked.
        activity?.let { notebookNameDialogHelper.showCreationDialog(it, topRecipeId, callback) }
    }

    /**
     * Shown on the binding root, so nothing appears if the view is already gone.
     */
    override fun onNotebookNameFailure() {
        viewBinding?.root?.let {
            ThemedSnackBarBuilder().withTextResourceId(R.string.common_notebook_creation_failed).buildAndShow(it)
        }
    }

    override fun onNotebookNameSuccess(functionalId: String, name: String) {
        viewBinding?.root?.let {
            ThemedSnackBarBuilder().withTextResourceId(R.string.common_notebook_creation).buildAndShow(it)
        }
    }

    /**
     * A new sort changes nothing in this view.
     */
    override fun onNewSelectedSort(newSelectedSortType: RecipesSearchSortType) = Unit

    /**
     * The dialog reports the chosen sort to the presenter; a null list of exclusive sorts is
     * passed through unchanged.
     */
    override fun showSortDialog(activeSort: RecipesSearchSortType, exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?) {
        context?.let { context ->
            RecipesSortDialogBuilder(context) { presenter.onNewSelectedSortType(it) }
                .withActiveSort(activeSort)
                .withExclusiveSearchSortTypesToShow(exclusiveSearchSortTypesToShow)
                .show()
        }
    }
}
