/*
 * Drives the notebook list screen: it fetches notebooks from NotebookApi, sorts them with default
 * notebooks first and then by the active sort, and gives the view item models that end with an
 * add-new tile. Two fields hold state. The optional top recipe id is sent with every fetch and
 * with the creation dialog. The active sort changes through the sort dialog, and each change
 * triggers a reload. start pushes the sort to the view and does the first load, while restore only
 * sets the recipe id again. Every view call goes through a guard that swaps in a no-op view once
 * the real one is inactive.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.NotebookButtonEvent
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.mapper.toItemViews
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class NotebookListPresenter internal constructor(
        private val _view: NotebookListContract.View,
        private val notebookApi: NotebookApi
) : NotebookListContract.Presenter {

    /**
     * The getter is evaluated again on every access, so a response that arrives after the screen
     * has gone inactive goes to a fresh no-op NullView instead of the real view.
     */
    private val view: NotebookListContract.View
        get() = if (_view.isActive) _view else NullView()

    /**
     * Passed to getNotebooks and to the creation dialog; it may stay null.
     */
    private var topRecipeId: String? = null
    private var activeSort: RecipesSearchSortType = RecipesSearchSortType.PUBLICATION_DATE

    override fun start(topRecipeId: String?) {
        view.onNewSelectedSort(activeSort)
        this.topRecipeId = topRecipeId
        loadNotebooks()
    }

    override fun restore(topRecipeId: String) {
        this.topRecipeId = topRecipeId
    }

    override fun loadNotebooks() {
        view.showLoading()
        // Each load times out after 30 seconds and is resubscribed once on error before
        // showLoadingError runs. The work runs on the io scheduler, and results come back on the
        // main thread.
        notebookApi.getNotebooks(topRecipeId)
                .timeout(30, TimeUnit.SECONDS)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    Timber.e(it)
                    view.showLoadingError()
                }) { (_, notebooksList) ->
                    val comparator = compareBy<Notebook> { !it.isDefault }
                    // Default notebooks come first because false orders before true on !isDefault,
                    // and the active sort then orders the rest. For example, a default notebook
                    // named "Zest" comes before "Apple" even when sorting alphabetically.
                    val notebookList = notebooksList.sortedWith(when (activeSort) {
                        // Puts the newest modification first; any other sort type, including
                        // ALPHABETICALLY, orders by name ascending.
                        RecipesSearchSortType.PUBLICATION_DATE -> comparator.thenByDescending { it.modificationDate }
                        else -> comparator.thenBy { it.name }
                    }).toItemViews(false).toMutableList()

                    // Added after sorting, so the add-new tile is always last.
                    notebookList.add(NotebookListItem.AddNew)
                    view.showNotebooks(notebookList)
                }
                .ignoreDisposable()
    }

    /**
     * SeeAll and FreemiumNotebookTile fall into the else branch and are ignored.
     */
    override fun itemClicked(item: NotebookListItem) = when (item) {
        is NotebookListItem.NotebookTile -> view.onItemClickListener(item)
        NotebookListItem.AddNew -> showCreationDialog()
        else -> { /*Do nothing*/
        }
    }

    override fun showCreationDialog() {
        AnalyticsUtils.sendNotebookButtonTouchEvent(NotebookButtonEvent.NotebookActions.CREATE)
        view.showCreationDialog(topRecipeId, object : NotebookNameDialogHelper.OnNotebookNameCallback {
            // Reloads the list and, in a separate request, looks up the newly named notebook to
            // report its id and name to the view; the two requests run independently.
            override fun onNotebookNameSuccess(newNotebookName: String) {
                loadNotebooks()
                notebookApi.getNotebookByName(newNotebookName)
                        .subscribeBy(
                                onError = { Timber.e(it) },
                                onSuccess = { view.onNotebookNameSuccess(it.functionalId, it.name) })
            }

            override fun onNotebookNameFailure() {
                view.onNotebookNameFailure()
            }
        })
    }

    override fun showSortDialog() {
        view.showSortDialog(activeSort, listOf(RecipesSearchSortType.PUBLICATION_DATE, RecipesSearchSortType.ALPHABETICALLY))
    }

    /**
     * Stores the choice before reloading so that the new fetch sorts with it.
     */
    override fun onNewSelectedSortType(newSelectedSortType: RecipesSearchSortType) {
        activeSort = newSelectedSortType
        view.onNewSelectedSort(activeSort)
        loadNotebooks()
    }

    private class NullView : NotebookListContract.View {
        override val isActive: Boolean = false
        override fun showLoading() {}
        override fun showLoadingError() {}
        override fun showNotebooks(notebookList: List<NotebookListItem>) {}
        override fun onItemClickListener(item: NotebookListItem.NotebookTile) {}
        override fun showCreationDialog(topRecipeId: String?, callback: NotebookNameDialogHelper.OnNotebookNameCallback) {}
        override fun onNotebookNameSuccess(functionalId: String, name: String) {}
        override fun onNotebookNameFailure() {}
        override fun showSortDialog(activeSort: RecipesSearchSortType, exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?) {}
        override fun onNewSelectedSort(newSelectedSortType: RecipesSearchSortType) {}
    }
}
