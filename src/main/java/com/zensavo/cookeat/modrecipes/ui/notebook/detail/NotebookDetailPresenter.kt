/*
 * Shows one notebook's recipes using the shared editable recipes-list presenter. Recipes are paged
 * from the notebook API rather than from a search, and the action sheet gains notebook deletion
 * and renaming entries. start runs the parent start, then loads product filters and
 * appliance-group filters once, zipped together. Toggling a filter maps its id to an appliance
 * group id, updates the MY_NOTEBOOK search body and reloads page 0. Every network result is
 * observed on the main thread and reaches the view only while it is active; disposables are
 * discarded.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.NotebookButtonEvent
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.filter.model.ProductFilterItem
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.modrecipes.ui.notebook.detail.analytics.NotebookDetailEmptyRedirectionButtonTouchInsideEvent
import com.zensavo.cookeat.modrecipes.ui.notebook.detail.analytics.NotebookDetailProductFilterEvent
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionPresenter
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber

/**
 * Constructor arguments without val only feed the parent presenter. notebookFunctionalId
 * identifies the notebook in every notebook API call and the renaming dialog, and
 * isNotebookDefaultType removes the deletion entry.
 */
internal class NotebookDetailPresenter(
    private val view: NotebookDetailContract.View,
    getSelectedAppliance: GetSelectedApplianceUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    recipesUserInformationServiceService: RecipesUserInformationService,
    searchRecipe: SearchRecipeUseCase,
    getAvailableFilterType: GetAvailableFilterTypeUseCase,
    private val eventCollector: GSEventCollector,
    private val notebookApi: NotebookApi,
    private val notebookFunctionalId: String,
    private val isNotebookDefaultType: Boolean,
    private val getProductFilter: GetProductFilterUseCase,
    private val getApplianceGroupsFilters: GetApplianceGroupsFiltersUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    getServiceStatus: GetServiceStatusUseCase
) : AbsRecipesListWithEditionPresenter(view, getSelectedAppliance, recipesSearchApi,
    featureFlagService,
    searchIngredientsRepository, recipesUserInformationServiceService,
    searchRecipe, getAvailableFilterType, getCurrentQueryId, isInSearch, getServiceStatus), NotebookDetailContract.Presenter{

    /**
     * Selects the search body that onFilterAdded and onFilterRemoved edit.
     */
    override val searchBodyType: RecipesSearchApi.SearchBodyType = RecipesSearchApi.SearchBodyType.MY_NOTEBOOK

    /**
     * Product filter items with their selection state; filled once by loadFilter and rebuilt on
     * each toggle in onFilterClick.
     */
    private val filters: MutableList<FilterItem> = mutableListOf()
    /**
     * Every appliance group id is added or removed under this single filter type.
     */
    private val filterType = FilterType.PRODUCT
    /**
     * Lookup table from a filter id (domainKey) to the appliance group id sent to the search body.
     */
    private val applianceGroupsFilters: MutableList<SearchRecipesFiltersGateway.ApplianceGroupFilter> = mutableListOf()

    override fun start() {
        super.start()

        // loadFilter does nothing once filters holds items, so a repeated start does not add
        // duplicate filters.
        loadFilter()
    }

    /**
     * Rebuilt from the enum on every read. For a default notebook the deletion entry maps to null
     * and is dropped, leaving only renaming.
     */
    override val additionalEntries: List<ActionsBottomSheetFragment.Entry>
        get() = Entry.entries.mapNotNull { entry ->
            when (entry) {
                Entry.NOTEBOOK_DELETION ->
                    if (isNotebookDefaultType) null else ActionsBottomSheetFragment.Entry(id = entry.id,
                        titleResourceId = entry.titleResourceId,
                        iconResourceId = entry.iconResourceId)
                Entry.NOTEBOOK_RENAMING ->
                    ActionsBottomSheetFragment.Entry(id = entry.id,
                        titleResourceId = entry.titleResourceId,
                        iconResourceId = entry.iconResourceId)
            }
        }

    /**
     * pageIndex goes straight to the notebook API. The response's page number and totalElements
     * are handed to the parent's displayRecipeResult, so page numbering follows the server.
     */
    override fun loadRecipes(pageIndex: Int) {
        notebookApi.getRecipesFromNotebookIdAndPageNumber(notebookFunctionalId, pageIndex)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                if (view.isActive) {
                    view.showLoadingRecipesState(LoadingWidget.STATE.ERROR)
                }
            }, onSuccess = { notebookBody ->
                if (view.isActive) {
                    displayRecipeResult(notebookBody.content,
                        notebookBody.page.number,
                        notebookBody.page.totalElements)
                }
            })
            .ignoreDisposable()
    }

    /**
     * Analytics is sent before the request, so failed deletions are counted too.
     */
    override fun deleteNotebook() {
        AnalyticsUtils.sendNotebookButtonTouchEvent(NotebookButtonEvent.NotebookActions.DELETE)

        notebookApi.deleteNotebook(notebookFunctionalId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                if (view.isActive) {
                    view.onDeleteNotebookFailure()
                }
            }, onComplete = {
                if (view.isActive) {
                    view.onDeleteNotebookSuccess()
                }
            })
            .ignoreDisposable()
    }

    /**
     * Only asks for confirmation; nothing is deleted unless the dialog calls back into
     * onRecipesDeletionApprove.
     */
    override fun deleteRecipes(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        if (view.isActive) {
            view.showDeleteRecipesNotebookDialog({
                onRecipesDeletionApprove(recipes)
            }, recipes)
        }
    }

    /**
     * The parent handles the click first. Ids that match no Entry, such as the parent's own
     * entries, give null and stop here.
     */
    override fun onActionClick(actionId: String) {
        super.onActionClick(actionId)
        when (Entry.getEntryFromId(actionId)) {
            Entry.NOTEBOOK_DELETION -> view.showDeleteNotebookDialog({ deleteNotebook() })
            Entry.NOTEBOOK_RENAMING -> notebookRenamingClick()
            null -> return
        }
    }

    /**
     * Recipes are sent as a set of variantId values, so two recipes sharing a variant produce one
     * id. The failure message still receives recipes.size, the count the user selected.
     */
    fun onRecipesDeletionApprove(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        val recipesIdList = recipes.map {
            it.variantId
        }.toSet()

        AnalyticsUtils.sendDeleteRecipeFromNotebookEvent(recipesIdList, notebookFunctionalId)

        notebookApi.deleteRecipesFromNotebook(notebookFunctionalId, recipesIdList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (view.isActive) {
                        view.onDeleteRecipesFromNotebookFailure(recipes.size)
                    }
                },
                onComplete = {
                    if (view.isActive) {
                        view.finishMultiSelectionToDelete()
                    }
                    reloadRecipes()
                }
            )
            .ignoreDisposable()
    }

    private fun notebookRenamingClick() {
        // Leaving early when inactive also skips the rename analytics event.
        if (!view.isActive) return
        AnalyticsUtils.sendNotebookButtonTouchEvent(NotebookButtonEvent.NotebookActions.RENAME)
        // The dialog performs the renaming itself; these callbacks only forward its outcome to the
        // view while it is active.
        view.showRenamingDialog(notebookFunctionalId, object : NotebookNameDialogHelper.OnNotebookNameCallback {
            override fun onNotebookNameFailure() {
                if (view.isActive) {
                    view.onNotebookNameFailure()
                }
            }

            override fun onNotebookNameSuccess(newNotebookName: String) {
                if (view.isActive) {
                    view.onNotebookNameSuccess(newNotebookName)
                }
            }
        })
    }

    override fun onAddRecipeClick() {
        // The event is collected whether or not the view is still active; only navigation is
        // guarded.
        eventCollector.collectEvent(NotebookDetailEmptyRedirectionButtonTouchInsideEvent)

        if (view.isActive) {
            view.goToRecipesList()
        }
    }

    /**
     * Load recipes filters
     */
    private fun loadFilter() {
        // The guard makes loading happen once per presenter while filters stays non-empty. If both
        // sources return empty lists, the next start tries again.
        if(filters.isEmpty()) {
            // Each source logs its error and falls back to an empty list, so one failing source
            // does not fail the zipped pair.
            val productFilters = getProductFilter()
                .doOnError { throwable -> Timber.e(throwable) }
                .onErrorReturnItem(emptyList())
            val applianceGroupsFiltersObserver = getApplianceGroupsFilters()
                .doOnError { throwable -> Timber.e(throwable) }
                .onErrorReturnItem(emptyList())
            productFilters.zipWith(applianceGroupsFiltersObserver)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    if (view.isActive) {
                        view.showLoadingRecipesState(LoadingWidget.STATE.ERROR)
                    }
                },
                onSuccess = { (productFilters, applianceGroups) ->
                    applianceGroupsFilters.clear()
                    filters.addAll(productFilters)
                    applianceGroupsFilters.addAll(applianceGroups)
                    if (view.isActive) {
                        // applianceGroupsFilters is cleared before refilling, while filters needs
                        // no clear because the guard ran only when it was empty. Only product
                        // filters are shown; appliance groups serve as the id lookup.
                        view.showFilter(productFilters)
                    }
                })
                .ignoreDisposable()
        }
    }

    override fun onFilterClick(item: FilterItem) {
        // The item is cast to ProductFilterItem, so any other FilterItem type throws here.
        // Example: for [A(off), B(on)], clicking A removes A and appends A(on), giving [B, A(on)].
        // The toggled filter moves to the end.
        val updatedFilters = (filters - item) + (item as ProductFilterItem).copy(isSelected = !item.isSelected)

        filters.clear()
        filters.addAll(updatedFilters)

        // Every filter is re-applied, not only the toggled one: selected ids go to onFilterAdded,
        // unselected ids go to onFilterRemoved. Ids without a matching appliance group change
        // nothing.
        filters.map {
            if (it.isSelected) onFilterAdded(it.id) else onFilterRemoved(it.id)
        }

        view.showFilter(filters)

        // Filters changed, so paging restarts at the first page before the view state is reset.
        loadRecipes(0)
        view.resetState()
        // item is the pre-toggle object, so !item.isSelected in the event is the new selection
        // state.
        sendProductFilterEvent(item)
    }

    private fun onFilterRemoved(key: String) {
        // Only the first appliance group whose domainKey equals the filter id is used; its id is
        // removed as a one-element list.
        applianceGroupsFilters.firstOrNull { it.domainKey == key }?.applianceGroupId?.let {
            recipesSearchApi.removeFilterField(searchBodyType, filterType, listOf(it))
        }
    }

    private fun onFilterAdded(key: String) {
        applianceGroupsFilters.firstOrNull { it.domainKey == key }?.applianceGroupId?.let {
            recipesSearchApi.addFilterField(searchBodyType, filterType, it)
        }
    }

    private fun sendProductFilterEvent(item: FilterItem) {
        val event = NotebookDetailProductFilterEvent(!item.isSelected, item.id)
        eventCollector.collectEvent(event)
    }

    /**
     * Each id must be unique, because the entries built in additionalEntries are matched back by
     * getEntryFromId when clicked.
     */
    private enum class Entry(
            val id: String,
            val titleResourceId: Int,
            val iconResourceId: Int
        ) {
        NOTEBOOK_DELETION(id = "NOTEBOOK_DELETION",
            titleResourceId = R.string.common_notebook_detail_delete_notebook_button,
            iconResourceId = R.drawable.ic_trash_shoppinglist_detail_recipes),
        NOTEBOOK_RENAMING(id = "NOTEBOOK_RENAMING",
            titleResourceId = R.string.common_notebook_detail_rename_notebook_button,
            iconResourceId = R.drawable.ic_edit_small_24);

        companion object {
            /**
             * Returns null for any id that no entry declares.
             */
            fun getEntryFromId(id: String): Entry? {
                return Entry.entries.firstOrNull { it.id == id }
            }
        }
    }

    companion object {
        val TAG = NotebookDetailPresenter::class.java.simpleName
    }
}
