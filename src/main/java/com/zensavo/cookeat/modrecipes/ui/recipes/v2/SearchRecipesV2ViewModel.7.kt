package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.os.Handler
import android.os.Looper
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.getUgcFeature
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.TileUgcRecipeDisplayEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeFoodCookingAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.CreateUgc
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.LoadRecipes
import com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import timber.log.Timber

/**
 * Search results view model. The query and tracking context are fixed for the lifetime of the
 * instance.
 */
class SearchRecipesV2ViewModel(
        private val query: String,
        private val dataTrackingSearchContext: String,
        private val recipesSearchApi: RecipesSearchApi,
        private val searchRecipe: SearchRecipeUseCase,
        private val getSearchContext: GetSearchContextUseCase,
        private val addSearchHistoryEntryUseCase: AddSearchHistoryEntryUseCase,
        private val featureFlagService: FeatureFlagService,
        internal val eventCollector: GSEventCollector,
        private val getCurrentQueryId: GetCurrentQueryIdUseCase,
        private val getServiceStatus: GetServiceStatusUseCase
) : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action,
        SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
        SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {
    /**
     * Set to true once a first-page result has been built.
     */
    private var hasFetchedFirstPage = false

    private fun updateItemsWithDislikedFood(recipesList: List<AbsAdapterModel>, dislikedFoodItem: AbsAdapterModel?): List<AbsAdapterModel> {
        dislikedFoodItem?.let {
            // Matching is by class, not equality, so an existing tile of the same kind is kept
            // even if its content differs. A tile of the other kind is swapped out.
            if (recipesList.any { it.javaClass == dislikedFoodItem.javaClass }) {
                // Already there
                return recipesList
            } else {
                // Remove any previous disliked food item
                val filteredRecipesList = recipesList.filter {
                    it !is DeclareDislikedFoodAdapterModelV2
                            && it !is DeclareDislikedFoodFreemiumAdapterModelV2
                }.toMutableList()

                // Insert after the first tile
                if (filteredRecipesList.isNotEmpty()) {
                    // Index 1 puts the item after the first tile. A one-element list gets it
                    // appended, and an empty list gets no item at all.
                    filteredRecipesList.add(1, dislikedFoodItem)
                }
                return filteredRecipesList
            }
        } ?: run {
            // No disliked-food tile is wanted, so both variants are stripped.
            return recipesList.filter {
                it !is DeclareDislikedFoodAdapterModelV2
                        && it !is DeclareDislikedFoodFreemiumAdapterModelV2
            }
        }
    }

    /**
     * Positions count only recipe and UGC creation tiles, so the disliked-food tile does not shift
     * them. The creation tile has no id and never matches. The result is -1 when nothing matches.
     */
    private fun getRecipePosition(variantId: String): Int =
            getUiState().value.items
                    .filter {
                        it is RecipeAdapterModelV2
                                || it is CreateRecipeAdapterModelV2
                                || it is RecipeFoodCookingAdapterModelV2
                    }
                    .indexOfFirst {
                        when (it) {
                            is RecipeAdapterModelV2 -> it.recipe.fid?.functionalId
                            is RecipeFoodCookingAdapterModelV2 -> it.recipe.fid?.functionalId
                            else -> null
                        } == variantId
                    }

    /**
     * Matches by equals() among the same tile kinds. The result is -1 for any other item.
     */
    private fun getRecipePosition(item: AbsAdapterModel): Int =
            getUiState().value.items
                    .filter {
                        it is RecipeAdapterModelV2
                                || it is CreateRecipeAdapterModelV2
                                || it is RecipeFoodCookingAdapterModelV2
                    }
                    .indexOf(item)


    /**
     * Fetch recipes data
     */
    private fun getRecipes(startPosition: Int): Single<RecipesSearchRecipes> {
        return recipesSearchApi.getSearchBody(getSearchBodyType())
                .let {
                    // Pages are 50 items. The search counts as new only on the first page, and
                    // only when there is a query or selected ingredients.
                    searchRecipe.invoke(
                            size = 50,
                            from = startPosition,
                            searchedWord = query,
                            isSpotless = false,
                            isTurbo = false,
                            searchBody = it,
                            isNewSearch = startPosition == 0 && (query.isNotEmpty() || it.ingredientsSelected.isNotEmpty()),
                            isRecipe = getSearchBodyType() == RecipesSearchApi.SearchBodyType.RECIPES
                    ).retry(3) { error ->
                        Timber.w(error, "Retrying recipes page %d", startPosition)
                        true
                    }
                }
    }

    /**
     * The rebuilt body is written back under the same body type, so every later getRecipes call
     * uses the new sort.
     */
    private fun setSortType(sortType: RecipesSearchSortType) {
        recipesSearchApi.getSearchBody(getSearchBodyType()).let {
            val searchBody = SearchBodyBuilder.searchFromBody(it)
                    .withSort(sortType).build()
            recipesSearchApi.setSearchBody(getSearchBodyType(), searchBody)
        }
    }

    private fun getDefaultSortType(): RecipesSearchSortType {
        // For example, "egg" sorts by relevance, while "eg" uses the default sort.
        return if (query.length >= 3) {
            RecipesSearchSortType.RELEVANCE
        } else {
            RecipesSearchSortType.defaultSortType
        }
    }

    /**
     * List of exclude sort type for the current query
     */
    private fun getExcludedSortType(): List<RecipesSearchSortType> {
        return arrayListOf<RecipesSearchSortType>().apply {
            add(RecipesSearchSortType.CREATION_DATE)
            add(RecipesSearchSortType.MODIFICATION_DATE)
            add(RecipesSearchSortType.ALPHABETICALLY)

            // Relevance stays selectable for any non-empty query, even one shorter than 3
            // characters, whose default is not relevance.
            if (query.isEmpty()) {
                add(RecipesSearchSortType.RELEVANCE)
            }
        }
    }

    /**
     * Fetch the url for UGC creation
     */
    private fun getCreateRecipeUrl(): Single<String> {
        // An empty string is used when no URL is emitted.
        return getUgcFeature(featureFlagService).createRecipeUrl.toSingle("")
    }

    private fun convertToAdapterModel(recipes: List<RecipesRecipe>): List<AbsAdapterModel> {
        return recipes.map {
            if (ClassificationsHelper.isFoodCookingRecipe(it)) {
                RecipeFoodCookingAdapterModelV2(it)
            } else {
                RecipeAdapterModelV2(it)
            }
        }
    }

    /**
     * Food-cooking tiles never get the tooltip. If every recipe is food-cooking, no tile gets one.
     * The flag is local, so each call can mark one tile.
     */
    private fun convertToAdapterModelWithTooltips(recipes: List<RecipesRecipe>): List<AbsAdapterModel> {
        // Only the first regular recipe tile gets the tooltip
        var needsTooltip = true

        return recipes.map {
            if (ClassificationsHelper.isFoodCookingRecipe(it)) {
                RecipeFoodCookingAdapterModelV2(it)
            } else {
                if (needsTooltip) {
                    needsTooltip = false
                    RecipeAdapterModelV2(it, true)
                } else {
                    RecipeAdapterModelV2(it)
                }
            }
        }
    }

    /**
     * The display event is sent only when a tile will be shown. Other statuses give NotAvailable
     * silently.
     */
    private fun checkCreateUgcStatus(service: DigitalService, url: String): CreateUgc =
            when (service.premiumStatus) {
                is PremiumStatus.NotPurchased -> {
                    sendTileUgcDisplayEvent()
                    val planId = (service.premiumStatus as PremiumStatus.NotPurchased).planId
                    CreateUgc.Freemium(CreateRecipeFreemiumAdapterModelV2(planId, url))
                }

                is PremiumStatus.Purchased,
                PremiumStatus.Free -> {
                    sendTileUgcDisplayEvent()
                    CreateUgc.Free(CreateRecipeAdapterModelV2(url))
                }

                else -> CreateUgc.NotAvailable
            }

    private fun sendTileUgcDisplayEvent() {
        TileUgcRecipeDisplayEvent().let {
            eventCollector.collectEvent(it)
        }
    }

    /**
     * Both the status and the URL are needed. Any failure in either hides the UGC tile instead of
     * failing the page load.
     */
    private fun createUgc(): Single<CreateUgc> =
            Single.zip(
                    getServiceStatus(ServiceType.UgcRecipe.key),
                    getCreateRecipeUrl(),
                    BiFunction(::checkCreateUgcStatus))
                    .onErrorReturnItem(CreateUgc.NotAvailable)

    /*
     * Load the recipe data whatever the pageIndex
     * Add possible items decorated by user preferences segmentation (disliked food, UGC invitation...)
     */
    private fun loadRecipes(pageIndex: Int): Observable<SearchRecipesV2ActionResult> =
            Observable.zip(
                    getRecipes(pageIndex).toObservable(),
                    checkDislikedFood().toObservable(),
                    createUgc().toObservable(),
                    Function3<RecipesSearchRecipes, DeclareDislikedFood, CreateUgc, SearchRecipesV2ActionResult> { recipes, dislikedFood, ugc ->
                        // Get the transformed model
                        val items = RecipesUtils.transformToRecipes(recipes.recipes)
                        // A missing page block counts as zero results.
                        val recipesCount = recipes.page?.totalElements ?: 0
                        // A missing spell check or searched word becomes an empty string, so the
                        // state never holds null.
                        val spellChecked = getSpellCheck(recipes) ?: ""
                        val searchedWord = recipes.searchedWord ?: ""

                        // NoResult is checked before the page index, so a later page with no items
                        // and a zero total yields NoResult, not Loaded. An empty page with a
                        // positive total falls through.
                        when {
                            // No result
                            items.isEmpty() && recipesCount <= 0 -> LoadRecipes.NoResult

                            // First load
                            pageIndex == 0 -> {
                                // Set inside the zip function, on whichever thread emits the
                                // combined result.
                                hasFetchedFirstPage = true

                                // Send the search analytics event from the main thread
                                recipes.recipes?.let { nonNullItems ->
                                    Handler(Looper.getMainLooper()).post {
                                        AnalyticsUtils.sendSearchEvent(
                                                query = query,
                                                searchBodyApi = recipesSearchApi.currentSearchBodyUsed,
                                                queryId = getCurrentQueryId(),
                                                results = nonNullItems.map { it.identifier.functionalId },
                                                searchContext = dataTrackingSearchContext,
                                                spellRecipes = searchedWord)
                                    }
                                }

                                LoadRecipes.FirstLoaded(
                                        pageIndex = pageIndex,
                                        recipes = items,
                                        dislikedFood = dislikedFood.toAbsAdapterModel(),
                                        ugc = ugc.toAbsAdapterModel(),
                                        totalCount = recipesCount,
                                        searchContext = getSearchContext(),
                                        spellCheck = spellChecked,
                                        searchedWord = searchedWord
                                )
                            }

                            // Default case: pagination behaviour
                            else -> LoadRecipes.Loaded(pageIndex, items, recipesCount)
                        }
                    }
            )
                    .onErrorReturnItem(LoadRecipes.Error)

    private fun addSearchHistoryEntry(): Observable<SearchRecipesV2ActionResult> {
        val searchBody: RecipesSearchBody = recipesSearchApi.getSearchBody(getSearchBodyType())

        val executionResult: Observable<SearchRecipesV2ActionResult> =
                if (recipesSearchApi.defaultSearchBody == searchBody && query.isEmpty() && searchBody.ingredientsSelectedNestedFieldFiltersGroups.isEmpty() || query.trim().length < 3) {
                    // If default search, nothing to save.
                    Observable.empty()
                } else {
                    // Errors are logged and turned into QueryAddedToHistoryError, so saving
                    // history never ends the stream with an error.
                    addSearchHistoryEntryUseCase
                            .invoke(query, searchBody)
                            .toSingleDefault<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.QueryAddedToHistorySuccess)
                            .onErrorReturn { error ->
                                Timber.e(error)
                                SearchRecipesV2ActionResult.QueryAddedToHistoryError
                            }
                            .toObservable()
                }

        return executionResult
    }

}
