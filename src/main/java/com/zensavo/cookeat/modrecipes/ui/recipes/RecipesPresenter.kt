/*
 * Drives a paged recipe list screen: it loads search results, tracks sort and filter state in the
 * search API's stored search body, and shows UGC tiles, ingredient autocomplete and add/notebook
 * sheets. start() selects the search body type, then either loads page 0 or keeps the current
 * content and reloads only when the login state has changed. loadRecipes zips the search response
 * with the UGC service status and the create-recipe URL, retries, then updates the view on the
 * main thread. Shared mutable state is lastPage, the login snapshot and the autocomplete domain
 * set. Each Rx chain ends in ignoreDisposable instead of being stored.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.feature.getUgcFeature
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.cookeat.modrecipes.ui.feature.isSearchAutoCompleteEnabled
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget.STATE
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import timber.log.Timber

/**
 * T is the presenter type the view is typed against; the view receives this presenter through an
 * unchecked cast in init.
 */
@Suppress("TooManyFunctions", "LongParameterList")
open class RecipesPresenter<T : RecipesContract.Presenter>(
    private val view: RecipesContract.View<T>,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    private val featureFlagService: FeatureFlagService,
    private val searchIngredientsRepository: SearchIngredientsRepository,
    private val recipesUserInformationServiceService: RecipesUserInformationService,
    private val searchRecipeUseCase: SearchRecipeUseCase,
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val dataTrackingSearchContext: String = "",
    private val getServiceStatus: GetServiceStatusUseCase
) : RecipesContract.Presenter {

    /**
     * Subclasses override this and isMyCreations; both are passed straight to searchRecipeUseCase.
     */
    open val isPersonalizedAdaptations: Boolean = false
    /**
     * Login state captured when the last non-empty result was shown; start() compares it with the
     * current state to decide on a reload.
     */
    var isUserAuthenticatedWhenRecipesLoaded = false
    /**
     * Page index of the most recent loadRecipes call, set before the request completes, so it also
     * records a page that failed to load.
     */
    private var lastPage: Int = 0

    // My creation
    open val isMyCreations: Boolean = false

    // Filters
    private val acpFilteredDomains = HashSet<String>()

    /**
     * T is erased, so this cast performs no runtime check; the view gets the presenter during
     * construction, before subclass initialisers run.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        view.setPresenter(this as T)
    }

    /**
     * Used both as the search query and as the autocomplete input; while it is empty, isSearch
     * depends only on the selected ingredients.
     */
    open val searchTextForRecipeLoading: String = EMPTY_QUERY_STRING

    /**
     * Search body type used by this presenter, subclasses may override it
     */
    override val searchBodyType: SearchBodyType
        get() = SearchBodyType.RECIPES

    override val isUgcEnabled: Boolean
        get() = isUgcFeatureEnabled(featureFlagService)

    override fun start() {
        if (!view.isActive) {
            return
        }
        // Loading is shown first; on the content path it is replaced by VALID right away.
        view.showLoadingRecipesState(STATE.LOADING)
        recipesSearchApi.setCurrentSearchBodyTypeUsed(searchBodyType)

        // An empty view loads page 0, which also resets the view state.
        if (!view.hasContent()) {
            loadRecipes(FIRST_PAGE)
        } else {
            view.showLoadingRecipesState(STATE.VALID)

            // For example, results loaded while logged out store false; if the user is now logged
            // in, the flag becomes true and page 0 is reloaded.
            if (isUserAuthenticatedWhenRecipesLoaded != recipesUserInformationServiceService.isUserAuthenticated()) {
                isUserAuthenticatedWhenRecipesLoaded = recipesUserInformationServiceService.isUserAuthenticated()
                loadRecipes(FIRST_PAGE)
            }
            // Only the content path checks this here; a fresh load gets the UGC status through the
            // zip in loadRecipes.
            checkFreemiumUgcStatus()
        }

        // Refreshed on every active start so autocomplete follows the current appliance selection.
        initFilteredDomainsForAutoComplete()
    }

    override fun loadIngredientAutoComplete() {
        if (!featureFlagService.isSearchAutoCompleteEnabled()) {
            return
        }

        // Suggestions are limited to the domains of the selected appliances, collected by
        // initFilteredDomainsForAutoComplete.
        searchIngredientsRepository.searchIngredientAutoComplete(searchTextForRecipeLoading, acpFilteredDomains)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber.Forest::e, onSuccess = {
                val ingredientFieldValues = it.fieldFilters?.ingredientFieldValues
                if (view.isActive && ingredientFieldValues != null) {
                    // The map's values are copied into a list; when fieldFilters or its values are
                    // null, nothing is shown and no error is raised.
                    val ingredientList = ArrayList(ingredientFieldValues.values)
                    view.showIngredientAutoComplete(ingredientList)
                }
            })
            .ignoreDisposable()
    }

    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        if (view.isActive) {
            view.showNotebookBottomSheet(topRecipeId, variantId)
        }
    }

    /**
     * The three statuses are combined with zip, so if any one fails, the error is logged and no
     * sheet is shown.
     */
    override fun showAddBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean, domainKey: String?) {
        if (!view.isActive) return

        Singles.zip(
            getServiceStatus(ServiceType.NoteBook.key),
            getServiceStatus(ServiceType.MealPlanning.key),
            getServiceStatus(ServiceType.ShoppingList.key)
        ) { noteBook, mealPlanning, shoppingList ->
            ButtonPlusServices(noteBook, mealPlanning, shoppingList)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { servicesStatus ->
                view.showAddBottomSheet(topRecipeId, variantId, isPersonalizedAdaptation, servicesStatus, domainKey)
            })
            .ignoreDisposable()
    }

    /**
     * Only a status other than NotPurchased swaps in the normal UGC view; NotPurchased leaves the
     * freemium view in place.
     */
    override fun checkFreemiumUgcStatus() {
        getServiceStatus(ServiceType.UgcRecipe.key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { ugcStatus ->
                if (ugcStatus.premiumStatus !is PremiumStatus.NotPurchased) {
                    view.removeFreemiumUgcViewAndAddNormalUgcView()
                }
            })
            .ignoreDisposable()
    }

    /**
     * Logged-in users get the create-recipe URL; other users are sent to authentication first.
     */
    override fun onUgcTileClick() {
        if (recipesUserInformationServiceService.isUserAuthenticated()) {
            getCreateRecipeUrl()
                .subscribeBy(onError = { Timber.e(it) },
                    onSuccess = {
                        view.showUgcView(it)
                    })
                .ignoreDisposable()
        } else {
            view.showAuthenticationViewForUgc()
        }
    }

    /**
     * Like onUgcTileClick, but an unauthenticated user gets no authentication prompt.
     */
    override fun showUgcAfterLogin() {
        if (recipesUserInformationServiceService.isUserAuthenticated()) {
            getCreateRecipeUrl().
                subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        view.showUgcView(it)
                    })
                .ignoreDisposable()
        }

    }

    /**
     * Load recipes for the given [pageIndex]
     */
    override fun loadRecipes(pageIndex: Int) {
        // Page 0 starts from a cleared view; later pages append to what is already shown.
        if (pageIndex == FIRST_PAGE) {
            view.resetState()
        }

        val currentSearchBody = recipesSearchApi.getSearchBody(searchBodyType)
        // This is true only for page 0 with text or selected ingredients; for example, page 2 of a
        // text search gives false.
        val isSearch = pageIndex == FIRST_PAGE && (searchTextForRecipeLoading.isNotEmpty() || currentSearchBody.ingredientsSelected.isNotEmpty())

        // Stored before the request, so reloadRecipesLastPage can repeat a page that failed.
        lastPage = pageIndex
        // The predicate always returns true, so retry(3) resubscribes after any error up to three
        // times, giving four attempts in total, and logs each retry.
        val shouldRetry: (Throwable) -> Boolean = { throwable ->
            Timber.w(throwable, "Retry loading recipes page %s", pageIndex)
            true
        }
        // The nested zips produce Pair(Pair(response, ugcStatus), url). Retry wraps the whole zip,
        // so all three sources are resubscribed on each retry.
        searchRecipeUseCase.invoke(pageIndex, DEFAULT_PAGE_SIZE, searchTextForRecipeLoading, isMyCreations, isPersonalizedAdaptations, currentSearchBody, isSearch)
            .zipWith(getServiceStatus(ServiceType.UgcRecipe.key))
            .zipWith(getCreateRecipeUrl())
            .retry(3, shouldRetry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { displayRecipeNoResult(pageIndex, it) },
                onSuccess = {
                    val searchRecipeAboResponseBean = it.first.first
                    val ugcStatus = it.first.second
                    val creatorsSpaceUrl = it.second
                    val pageResponse = searchRecipeAboResponseBean.page
                    val pageNumber = pageResponse?.number ?: 0
                    val totalElements = pageResponse?.totalElements ?: 0
                    displayRecipeResult(searchRecipeAboResponseBean.recipes, pageNumber, totalElements)
                    initUgcView(creatorsSpaceUrl, pageNumber, ugcStatus)

                    if (isInSearch() && pageNumber == FIRST_PAGE) {
                        // The search event is sent only for page 0 while in search; null recipes
                        // are sent as an empty list.
                        sendSearchEvent(searchRecipeAboResponseBean.recipes ?: RealmList())
                    }
                }
            ).ignoreDisposable()
    }

    /**
     * Repeats the page recorded in lastPage, which may be one that failed.
     */
    override fun reloadRecipesLastPage() {
        loadRecipes(lastPage)
    }

    /**
     * Gets the currently selected or default sort type from the search body
     *
     * @return the current sort type
     */
    override val activeSort: RecipesSearchSortType
        get() {
        val currentSearchBody = recipesSearchApi.getSearchBody(searchBodyType)
        return SearchBodyUtils.getActiveSort(currentSearchBody)
    }

    /**
     * Gets the count of currently selected filters from the search body
     *
     * @return the count of currently selected filters
     */
    override val activeFiltersCount: Int
        get() {
        val currentSearchBody = recipesSearchApi.getSearchBody(searchBodyType)
        // The count also depends on the UGC flag, the selected appliances' group ids and the
        // available filter types.
        return SearchBodyUtils.getActiveFiltersCount(currentSearchBody, isUgcEnabled, getAvailableApplianceGroupId(), getAvailableFilterType())
    }

    override fun setSortType(recipesSearchSortType: RecipesSearchSortType) {
        // Copies the current body with the new sort and replaces it; saveSelectedSort is a
        // separate call.
        val currentSearchBody = SearchBodyBuilder.searchFromBody(recipesSearchApi.getSearchBody(searchBodyType))
            .withSort(recipesSearchSortType)
            .build()
        recipesSearchApi.setSearchBody(searchBodyType, currentSearchBody)
    }

    override fun saveSelectedSort() {
        recipesSearchApi.saveSortType(searchBodyType)
    }

    override fun getSavedSelectedSort(): RecipesSearchSortType {
        // Falls back to the default sort when the body has no sort set.
        return recipesSearchApi.getSearchBody(searchBodyType).sortType ?: RecipesSearchSortType.defaultSortType
    }

    /**
     * Returns the group id of each selected appliance, in selection order.
     */
    private fun getAvailableApplianceGroupId(): List<String> {
        return getSelectedApplianceUseCase()
            .map { it.groupId }
    }

    /**
     * Hook for subclasses; it is called before the view.isActive check, so it runs even when the
     * view is inactive.
     */
    open fun onNewRecipesResult(isResultEmpty: Boolean) {

    }

    /**
     * Update view with recipes result
     */
    fun displayRecipeResult(searchRecipes: List<RecipesSearchRecipe>?, pageNumber: Int, totalElements: Int) {
        val toRecipes = RecipesUtils.transformToRecipes(searchRecipes)
        Timber.i("Recipes count: %s", toRecipes.size)

        // The result counts as empty only if no recipes were transformed and the total is at most
        // 0; for example, 0 recipes with totalElements 120 still goes to showRecipes.
        val isResultEmpty = toRecipes.isEmpty() && totalElements <= 0
        onNewRecipesResult(isResultEmpty)

        if (!view.isActive) {
            return
        }

        if (isResultEmpty) {
            view.showNoRecipes(true)
        } else {
            // The login snapshot is refreshed only on non-empty results, and its negation is
            // passed to the view.
            isUserAuthenticatedWhenRecipesLoaded = recipesUserInformationServiceService.isUserAuthenticated()
            view.showRecipes(toRecipes, totalElements, pageNumber,!isUserAuthenticatedWhenRecipesLoaded, false)
        }
    }

    /**
     * Sends the query text, current search body, query id and each recipe's functional id.
     */
    private fun sendSearchEvent(recipes: RealmList<RecipesSearchRecipe>) {
        AnalyticsUtils.sendSearchEvent(
            searchTextForRecipeLoading,
            recipesSearchApi.getCurrentSearchBodyUsed(),
            getCurrentQueryId(),
            recipes.map { it.identifier.functionalId },
            dataTrackingSearchContext)
    }

    /**
     * The error is logged even when the view is inactive; the view is updated only when it is
     * active.
     */
    private fun displayRecipeNoResult(page: Int, throwable: Throwable) {
        Timber.e("Fail to load Recipes:$throwable")
        if (!view.isActive) {
            return
        }
        view.showLoadingRecipesState(STATE.ERROR)

        // Only a failure on page 0 shows the no-recipes view (false, whereas an empty result
        // passes true); a failure on a later page keeps the pages already shown.
        if (page == FIRST_PAGE) {
            view.showNoRecipes(false)
        }
    }

    /**
     * The set is cleared and refilled each time, and duplicate domains collapse in the HashSet.
     */
    private fun initFilteredDomainsForAutoComplete() {
        acpFilteredDomains.clear()
        getSelectedApplianceUseCase().forEach {
            acpFilteredDomains.add(it.domain)
        }
    }

    /**
     * Inside run, getCreateRecipeUrl resolves to the UGC feature's member, not this method; an
     * empty result becomes "", which initUgcView treats as no URL.
     */
    private fun getCreateRecipeUrl(): Single<String> {
        return getUgcFeature(featureFlagService).run {
            getCreateRecipeUrl().toSingle("")
        }
    }

    private fun initUgcView(createRecipeUrl: String, page: Int, ugcStatus: DigitalService) {
        // The tile is set up only with UGC enabled, a non-empty URL, page 0 and no brand-recipe
        // filter.
        if (!isUgcEnabled || createRecipeUrl == "" || page != FIRST_PAGE || recipesSearchApi.isBrandRecipeFilterSelected(searchBodyType)) {
            return
        }

        if (ugcStatus.premiumStatus is PremiumStatus.NotPurchased) {
            // NotPurchased carries the planId that the freemium tile needs.
            view.initFreemiumUgcView((ugcStatus.premiumStatus as PremiumStatus.NotPurchased).planId)
        } else {
            view.initUgcView(createRecipeUrl)
        }
    }

    companion object {

        /**
         * Number of recipes requested per page.
         */
        const val DEFAULT_PAGE_SIZE = 50
        const val EMPTY_QUERY_STRING = ""

        /**
         * Pages are zero-based; page 0 resets the view, gates search events and is the only page
         * that sets up UGC.
         */
        private const val FIRST_PAGE = 0
    }
}
