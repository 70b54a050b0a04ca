/*
 * Runs each NotebookApi request on the io scheduler and delivers the result on the main thread.
 * Results reach the view only if it is still active. Subscriptions are discarded with
 * ignoreDisposable, so a request keeps running after the view goes away; the isActive checks are
 * what keep it from touching a removed view. Each tap leads to at most one add, one delete or one
 * name dialog.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.mapper.toItemViews
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Lists the notebooks, default first, with whether each holds the recipe; a tap on a notebook that
 * holds the recipe takes it out, on another one puts it in. The last tile creates a notebook that
 * starts with the recipe.
 */
internal class NotebookListForEditionPresenter(
    private val view: NotebookListForEditionContract.View,
    private val notebookApi: NotebookApi,
    private val inAppRatingService: InAppRatingService
) : NotebookListForEditionContract.Presenter {

    override fun loadNotebooks(topRecipeId: String) {
        // Loading is shown before the request starts; an error switches the view to its error
        // state, where retry calls this again.
        view.showLoading()
        notebookApi.getNotebooks(topRecipeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) view.showLoadingError()
                },
                onSuccess = { notebooks ->
                    if (view.isActive()) {
                        // Sorted with default notebooks first (false sorts before true for
                        // !isDefault), then by name. AddNew is appended so the creation tile is
                        // always last. For example, Soups, a default notebook and Cakes come out
                        // as the default notebook, Cakes, Soups, then AddNew.
                        val items = notebooks.notebooksList
                            .sortedWith(compareBy({ !it.isDefault }, { it.name }))
                            .toItemViews(false) + NotebookListItem.AddNew
                        view.showNotebooks(items)
                    }
                }
            ).ignoreDisposable()
    }

    override fun onNotebookClick(item: NotebookListItem, topRecipeId: String) {
        // A notebook tile toggles the recipe's membership and AddNew opens the name dialog. Any
        // other item type is ignored.
        when (item) {
            is NotebookListItem.NotebookTile ->
                if (item.isRecipeInNotebook) deleteRecipe(item, topRecipeId) else addRecipe(item, topRecipeId)
            NotebookListItem.AddNew -> view.showCreationDialog(topRecipeId, object : NotebookNameDialogHelper.OnNotebookNameCallback {
                // After a notebook is created, the list reloads and the sheet stays open; no add
                // callback fires from here.
                override fun onNotebookNameSuccess(newNotebookName: String) = loadNotebooks(topRecipeId)

                // Reported as an addition with no throwable, so the add callback gets the failure
                // and the sheet closes.
                override fun onNotebookNameFailure() {
                    if (view.isActive()) view.onNotebookEditionFailure(null, true)
                }
            })
            else -> Unit
        }
    }

    private fun addRecipe(item: NotebookListItem.NotebookTile, topRecipeId: String) {
        // Uses the notebook's functionalId and the top recipe id. Analytics are sent on completion
        // even when the view is gone. A null title is passed on as "".
        notebookApi.addRecipeToNotebook(item.functionalId, topRecipeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) view.onNotebookEditionFailure(it, true)
                },
                onComplete = {
                    AnalyticsUtils.sendFavoriteRecipeOnNotebookEvent(arrayOf(item.functionalId), topRecipeId)
                    if (view.isActive()) view.onRecipeAddedToNotebook(item.functionalId, item.title ?: "", item.isDefaultType)
                }
            ).ignoreDisposable()
    }

    private fun deleteRecipe(item: NotebookListItem.NotebookTile, topRecipeId: String) {
        // The delete call takes a set of recipe ids; here it holds only the top recipe.
        notebookApi.deleteRecipesFromNotebook(item.functionalId, setOf(topRecipeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) view.onNotebookEditionFailure(it, false)
                },
                onComplete = {
                    AnalyticsUtils.sendUnfavoriteRecipeFromNotebookEvent(arrayOf(item.functionalId), topRecipeId)
                    if (view.isActive()) view.onRecipeDeletedFromNotebook()
                }
            ).ignoreDisposable()
    }
}
