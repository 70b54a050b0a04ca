/*
 * Bottom sheet that serves two presenters. The sheet presenter holds the recipe ids and callbacks
 * and starts on resume. The list presenter loads notebooks and adds or removes the recipe. Control
 * flows onResume → start → showNotebookView → loadNotebooks; taps go to the list presenter. An
 * add, delete or failure result calls the matching callback from the sheet presenter and then
 * dismisses the sheet. setCallbacks must be called before the sheet first resumes, because the
 * callbacks are captured when the presenter is resolved.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentRecipeImageCellListBinding
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet listing the user's notebooks to put the recipe in one or take it out; it closes
 * once the change is made and tells the callbacks.
 */
class NotebookListForEditionBottomSheetFragment : BottomSheetDialogFragment(),
    NotebookListForEditionBottomSheetContract.View,
    NotebookListForEditionContract.View,
    NotebookListAdapter.OnItemClickListener {

    /**
     * Plain fields, not saved in arguments. A fragment rebuilt by the system has none set and ends
     * up with the no-op objects below.
     */
    private var onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback? = null
    private var onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback? = null

    /**
     * Resolved on first access, which is the first onResume at the latest. It captures the
     * argument ids (empty when missing) and the callbacks set at that moment, falling back to the
     * no-op objects when a callback is null. Later setCallbacks calls do not reach it.
     */
    private val presenter: NotebookListForEditionBottomSheetContract.Presenter by inject {
        parametersOf(
            this,
            arguments?.getString(KEY_TOP_RECIPE_ID).orEmpty(),
            arguments?.getString(KEY_VARIANT_ID).orEmpty(),
            onAddRecipeToNotebookCallback ?: NoAddCallback,
            onDeleteRecipeFromNotebookCallback ?: NoDeleteCallback
        )
    }
    /**
     * The list presenter receives this fragment as its view.
     */
    private val notebookListPresenter: NotebookListForEditionContract.Presenter by inject { parametersOf(this) }
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()

    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window the show methods
     * do nothing.
     */
    private var viewBinding: FragmentRecipeImageCellListBinding? = null
    /**
     * Tiles report taps back to this fragment through onItemClickListener.
     */
    private val adapter = NotebookListAdapter(this)

    /**
     * Both presenters check this before calling back from async work, so results that arrive after
     * the fragment is removed are dropped.
     */
    override fun isActive(): Boolean = isAdded

    companion object {
        const val TAG = "NotebookListForEditionBottomSheetFragment"

        private const val KEY_TOP_RECIPE_ID = "KEY_TOP_RECIPE_ID"
        private const val KEY_VARIANT_ID = "KEY_VARIANT_ID"

        /**
         * The ids go into arguments so they survive recreation; the presenter injection reads them
         * back.
         */
        fun newInstance(topRecipeId: String, variantId: String): NotebookListForEditionBottomSheetFragment =
            NotebookListForEditionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TOP_RECIPE_ID, topRecipeId)
                    putString(KEY_VARIANT_ID, variantId)
                }
            }
    }

    fun setCallbacks(
        onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback?,
        onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback?
    ) {
        this.onAddRecipeToNotebookCallback = onAddRecipeToNotebookCallback
        this.onDeleteRecipeFromNotebookCallback = onDeleteRecipeFromNotebookCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRecipeImageCellListBinding.inflate(inflater, container, false).apply {
            viewBinding = this
            toolbar.setTitle(R.string.common_detail_add_recipe_to_notebook_button_title)
            // Retry runs the same load as the first display.
            loadingWidget.setOnRetryClickListener { showNotebookView() }
            // The column count comes from an integer resource, so it can differ by configuration.
            recyclerView.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.recipes_numColumnsReyclerView))
            recyclerView.adapter = adapter
        }.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each resume logs a page load and reloads the list.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not hold on to destroyed views.
        viewBinding = null
    }

    override fun showNotebookView() {
        notebookListPresenter.loadNotebooks(presenter.getTopRecipeId())
    }

    /**
     * Creation goes through the same path as a tap on the AddNew tile.
     */
    override fun showCreationDialog() {
        notebookListPresenter.onNotebookClick(NotebookListItem.AddNew, presenter.getTopRecipeId())
    }

    override fun onItemClickListener(item: NotebookListItem) {
        notebookListPresenter.onNotebookClick(item, presenter.getTopRecipeId())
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

    override fun showCreationDialog(topRecipeId: String, callback: NotebookNameDialogHelper.OnNotebookNameCallback) {
        // No dialog is shown when the fragment has no activity.
        activity?.let { notebookNameDialogHelper.showCreationDialog(it, topRecipeId, callback) }
    }

    /**
     * The callback runs before dismiss, so the caller hears the result while the sheet is still
     * attached.
     */
    override fun onRecipeAddedToNotebook(functionalId: String, title: String, isDefaultType: Boolean) {
        presenter.getOnAddRecipeToNotebookCallback().onSuccess(functionalId, title, isDefaultType)
        dismiss()
    }

    override fun onRecipeDeletedFromNotebook() {
        presenter.getOnDeleteRecipeFromNotebookCallback().onSuccess()
        dismiss()
    }

    /**
     * isAddition decides which callback gets the failure. A failed creation dialog arrives here as
     * an addition with a null throwable.
     */
    override fun onNotebookEditionFailure(throwable: Throwable?, isAddition: Boolean) {
        if (isAddition) {
            presenter.getOnAddRecipeToNotebookCallback().onFailure(throwable)
        } else {
            presenter.getOnDeleteRecipeFromNotebookCallback().onFailure(throwable)
        }
        dismiss()
    }

    /**
     * Fallbacks used when no callback was set, so the presenter always has a non-null callback.
     */
    private object NoAddCallback : OnAddRecipeToNotebookCallback {
        override fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean) = Unit
        override fun onFailure(t: Throwable?) = Unit
    }

    private object NoDeleteCallback : OnDeleteRecipeFromNotebookCallback {
        override fun onSuccess() = Unit
        override fun onFailure(t: Throwable?) = Unit
    }
}
