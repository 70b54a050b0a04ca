package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipesCountAndSearchContextAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.SpellcheckRecipesAdapterModel
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class SearchRecipesV2ViewModel(
        private val query: String,
        internal val eventCollector: GSEventCollector,
        private val getCurrentQueryId: GetCurrentQueryIdUseCase,
        private val getActiveFilterCount: GetActiveFiltersCountUseCase,
        private val setRecipeSearchPosition: SetRecipeSearchPositionUseCase,
        private val getServiceStatus: GetServiceStatusUseCase,
        private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
        private val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
        private val countEventDataSource: CountEventDataSource,
) : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {

    override fun reduce(currentState: SearchRecipesV2Contract.SearchRecipesV2State, partialState: SearchRecipesV2PartialState): SearchRecipesV2Contract.SearchRecipesV2State {
        return when (partialState) {
            // Loading keeps the current items, while Empty and Error below clear them.
            SearchRecipesV2PartialState.Recipes.Loading -> {
                currentState.copy(recipeListState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Loading)
            }
            SearchRecipesV2PartialState.Recipes.Empty -> {
                currentState.copy(
                        recipeListState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Empty,
                        items = emptyList()
                )
            }
            SearchRecipesV2PartialState.Recipes.Error -> {
                currentState.copy(
                        recipeListState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Error,
                        items = emptyList()
                )
            }
            SearchRecipesV2PartialState.EmptySpellcheckPartialState -> {
                // Only spellcheck tiles are removed. Recipes and extra tiles keep their order.
                currentState.copy(items = currentState.items.filter { item -> item !is SpellcheckRecipesAdapterModel })
            }
            is SearchRecipesV2PartialState.RecipeListHeaderSortTypePartialState -> {
                currentState.copy(headerState = currentState.headerState.copy(sortType = partialState.sortType))
            }
            is SearchRecipesV2PartialState.RecipeListHeaderFilterCountPartialState -> {
                currentState.copy(headerState = currentState.headerState.copy(activeFilterCount = partialState.activeFilterCount))
            }
            is SearchRecipesV2PartialState.Recipes.Loaded -> {
                // Loaded(false) appends a further page to the existing items. FirstLoaded instead
                // rebuilds the list from scratch.
                val newState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Loaded(false)
                val temp = currentState.items.toMutableList()

                temp.addAll(convertToAdapterModel(partialState.recipeList))
                currentState.copy(
                        recipeListState = newState,
                        items = temp.toList()
                )
            }
            is SearchRecipesV2PartialState.Recipes.FirstLoaded -> {
                val newState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Loaded(true)
                val itemsContent: MutableList<AbsAdapterModel> = mutableListOf()

                // The count header starts at 0. A spellcheck tile added next at index 0 pushes it
                // to 1.
                itemsContent.add(0, RecipesCountAndSearchContextAdapterModel(partialState.totalElements, partialState.searchContextTitle))

                // Add correction message if any
                if (partialState.spellcheck.isNotEmpty() || partialState.searchedWord.isNotEmpty()) {
                    // A spellcheck suggestion takes precedence, and searchedWord is only the
                    // fallback. The third argument still records whether searchedWord was set.
                    val correction = if (partialState.spellcheck.isEmpty()) partialState.searchedWord else partialState.spellcheck
                    itemsContent.add(0, SpellcheckRecipesAdapterModel(correction, query, partialState.searchedWord.isNotEmpty()))
                }

                // Add recipes
                itemsContent.addAll(convertToAdapterModelWithTooltips(partialState.recipeList))

                // Add disliked food tile
                partialState.itemDislikedFood?.let {
                    if (itemsContent.isNotEmpty()) {
                        // Index 1 places the tile right after the first item. The header was added
                        // above, so the list is never empty here. When a spellcheck tile exists,
                        // this lands between it and the count header.
                        itemsContent.add(1, it)
                    }
                }
                //add createUGC at 5th position
                partialState.itemUgc?.let {
                    //don't add created ugc if list size is less than 5
                    if (itemsContent.size > 4) {
                        //shift one position further when the disliked food tile is present
                        val hasDislikedFood = itemsContent.any { item ->
                            item is DeclareDislikedFoodAdapterModelV2 || item is DeclareDislikedFoodFreemiumAdapterModelV2
                        }
                        // Example without spellcheck: header 0, disliked 1, recipes 2 to 4, UGC 5.
                        // Without the disliked tile, recipes 1 to 3 and UGC 4.
                        if (hasDislikedFood) {
                            itemsContent.add(5, it)
                        } else {
                            itemsContent.add(4, it)
                        }
                    }
                }

                currentState.copy(
                        recipeListState = newState,
                        items = itemsContent.toList(),
                )
            }
            is SearchRecipesV2PartialState.AdditionalItemsState -> {
                // Disliked food is applied before UGC so that the UGC placement sees the
                // disliked-food tile when it decides between index 4 and 5.
                var tempItems = currentState.items

                when (val dislikedFoodItem = partialState.dislikedFoodState) {
                    is SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Free -> {
                        tempItems = updateItemsWithDislikedFood(tempItems, dislikedFoodItem.item)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Freemium -> {
                        tempItems = updateItemsWithDislikedFood(tempItems, dislikedFoodItem.item)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.NotAvailable -> {
                        tempItems = updateItemsWithDislikedFood(tempItems, null)
                    }
                }

                when (val ugcItem = partialState.ugcState) {
                    is SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Free -> {
                        tempItems = updateItemsWithUgc(tempItems, ugcItem.item, true)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Freemium -> {
                        tempItems = updateItemsWithUgc(tempItems, ugcItem.item, false)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.NotAvailable -> {
                        tempItems = updateItemsWithUgc(tempItems, null)
                    }
                }

                currentState.copy(items = tempItems.toList())
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun checkAdditionalItems(): Single<SearchRecipesV2ActionResult> {
        val additionalItems: Single<SearchRecipesV2ActionResult> = Singles.zip(
                checkDislikedFood(),
                createUgc()
        ) { dislikedFood, ugc ->
            SearchRecipesV2ActionResult.AdditionalItems(
                    dislikedFoodState = dislikedFood,
                    ugcState = ugc,
            )
        }
        // If either source fails, including createUgc, both tiles fall back to NotAvailable
        // instead of propagating the error to the state stream.
        return additionalItems.onErrorReturnItem(
                SearchRecipesV2ActionResult.AdditionalItems(
                        dislikedFoodState = SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable,
                        ugcState = SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.NotAvailable,
                )
        )
    }

    private fun hasDislikedFoodTileAlreadyBeenDiscarded(): Boolean {
        val hasTileAlreadyBeenDiscarded = countEventDataSource
                .getCount(CountEventDataSource.CountEventType.DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED)

        // A single recorded discard is enough to hide the free incitement tile for good, as long
        // as the stored count stays above zero.
        return hasTileAlreadyBeenDiscarded > 0
    }

    private fun checkDislikedFood(): Single<SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood> {
        return Singles.zip(
                getExcludedFoodsFromProfileUseCase(),
                getMarketingFoodsFromProfileUseCase(),
                getServiceStatus(ServiceType.DislikedFood.key)
        ) { excludedFoods, marketingFoods, status ->
            val isDislikedFoodFilledIn = excludedFoods.isNotEmpty() || marketingFoods.isNotEmpty()
            // This is read synchronously each time the zip emits, so a discard recorded since the
            // last check is seen on the next one.
            val hasDislikedFoodTileAlreadyBeenDiscarded = hasDislikedFoodTileAlreadyBeenDiscarded()
            when {
                // This branch is checked first, so an active but unpurchased service always gets
                // the freemium tile, even if foods are filled in or the free tile was discarded.
                status.isActive && status.premiumStatus is PremiumStatus.NotPurchased -> {
                    SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Freemium(
                            item = DeclareDislikedFoodFreemiumAdapterModelV2(ServiceType.DislikedFood.key)
                    )
                }
                // The free tile needs an active service, an empty profile for both excluded and
                // marketing foods, and no prior discard.
                !isDislikedFoodFilledIn && !hasDislikedFoodTileAlreadyBeenDiscarded && status.isActive -> {
                    SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Free(
                            item = DeclareDislikedFoodAdapterModelV2()
                    )
                }
                else -> {
                    SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable
                }
            }
        }.onErrorReturnItem(SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable)
    }

    internal fun sendShowAddToNotebookBottomSheetEvent(position: Int) {
        val collectEvent = RecipeTileNotebookAddButtonEvent()
        val queryId = getCurrentQueryId()
        collectEvent.addQueryIdParameter(queryId)
        // The position is stored before the event is sent, so later events that read it see this
        // tile's position.
        setRecipeSearchPosition(position)
        collectEvent.addRecipeSearchPositionParameter(position)
        eventCollector.collectEvent(collectEvent)
    }

    private fun updateItemsWithUgc(
            recipesList: List<AbsAdapterModel>,
            ugcItem: AbsAdapterModel?,
            isFree: Boolean = false
    ): List<AbsAdapterModel> {

        // A null ugcItem means the tile is unavailable, so the fallback below only strips existing
        // create-recipe tiles.
        return ugcItem?.let { item ->
            var temp = recipesList
            //check whether a tile of the same type is already in the list
            val isSearchRecipeExist = temp.any { it.javaClass == item.javaClass }

            //don't add create recipe tile if size <= 4 || already exists
            if (temp.size > 4 && !isSearchRecipeExist) {
                //remove any existing create recipe tile (free and/or freemium)
                val list = temp.filterNot { it is CreateRecipeAdapterModelV2 || it is CreateRecipeFreemiumAdapterModelV2 }
                // Dropping the other create-recipe kind first lets free and freemium replace each
                // other, so the list never holds both.
                temp = list.toMutableList()
                //add at index 5 when the dislikedFood incitement tile is present, otherwise at index 4
                val hasDislikedFood = temp.any { item ->
                    item is DeclareDislikedFoodAdapterModelV2 || item is DeclareDislikedFoodFreemiumAdapterModelV2
                }

                // The offset keeps the same number of leading tiles before the create-recipe tile
                // whether or not the disliked-food tile takes a slot.
                if (hasDislikedFood) {
                    temp.add(5, item)
                } else {
                    temp.add(4, item)
                }
            }
            temp
        } ?: run {
            // With no tile to show, only the create-recipe tile of the kind opposite to isFree is
            // dropped. With the default isFree = false, free tiles are removed and freemium tiles
            // are kept.
            recipesList.filterNot { item ->
                (isFree && item is CreateRecipeFreemiumAdapterModelV2) || (!isFree && item is CreateRecipeAdapterModelV2)
            }
        }
    }
}
