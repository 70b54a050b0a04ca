package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCase

/**
 * Selected filter values are written to recipesSearchApi under this screen's searchBodyType. The
 * state built by reduce holds what the screen displays.
 */
class SearchRecipesFiltersV2ViewModel(
        private val generateNewQueryId: GenerateNewQueryIdUseCase,
        private val getProductFilter: GetProductFilterV2UseCase,
        recipesSearchApi: RecipesSearchApi,
        searchBodyType: RecipesSearchApi.SearchBodyType
): AbsMviViewModel<SearchRecipesFiltersV2UserIntent, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState, SearchRecipesFiltersV2State,
        SearchRecipesFiltersV2Event>() {

    /**
     * Recipe search type made through this screen
     */
    private val searchBodyType: RecipesSearchApi.SearchBodyType = searchBodyType
    /**
     * API responsible for filter management
     */
    private val recipesSearchApi: RecipesSearchApi = recipesSearchApi

    /**
     * Every mutation updates the search body first and only then calls generateNewQueryId. That
     * way each filter change comes with a new query id issued after the body already holds it.
     */
    private fun addFilterField(filterType: FilterType, value: String) {
        recipesSearchApi.addFilterField(searchBodyType, filterType, value)
        generateNewQueryId.invoke()
    }

    private fun removeFilterField(filterType: FilterType, value: String) {
        // The single value is wrapped in a list because the removal call takes a list of values.
        recipesSearchApi.removeFilterField(searchBodyType, filterType, listOf(value))
        generateNewQueryId.invoke()
    }

    private fun resetFilterField(filterType: FilterType) {
        recipesSearchApi.resetSearchBodyFilter(searchBodyType, filterType)
        generateNewQueryId.invoke()
    }

    private fun setFilterField(filterType: FilterType, vararg values: String) {
        recipesSearchApi.setFilterField(searchBodyType, filterType, *values)
        generateNewQueryId.invoke()
    }

    /**
     * Unlike the other mutators this one is public. It follows the same order: change the search
     * body, then issue a new query id.
     */
    fun changeProfileBasedValue(type: ProfileBasedType, isEnabled: Boolean) {
        recipesSearchApi.changeProfileBasedValue(searchBodyType, type, isEnabled)
        generateNewQueryId.invoke()
    }

    // Each partial state only replaces its own slice of the filters state
    override fun reduce(currentState: SearchRecipesFiltersV2State,
                        partialState: SearchRecipesFiltersV2PartialState): SearchRecipesFiltersV2State {
        return when (partialState) {
            is SearchRecipesFiltersV2PartialState.ProductFilter.Loaded -> {
                // Products are sorted by name and ratings (below) highest first. Courses,
                // difficulty, nutrition, kitchenware and author items keep the order they arrive
                // in.
                currentState.copy(
                        productFilterState = SearchRecipesFiltersV2State.ProductFilterState.Loaded(
                                partialState.productFilter.sortedWith(compareBy { it.name })
                        )
                )
            }
            is SearchRecipesFiltersV2PartialState.ProductFilter.Empty -> {
                currentState.copy(
                        productFilterState = SearchRecipesFiltersV2State.ProductFilterState.Empty
                )
            }
            is SearchRecipesFiltersV2PartialState.CourseFilter.Loaded -> {
                currentState.copy(
                        coursesFilterState = SearchRecipesFiltersV2State.CoursesFilterState.Loaded(
                                partialState.courses
                        )
                )
            }
            is SearchRecipesFiltersV2PartialState.CourseFilter.Empty -> {
                currentState.copy(
                        coursesFilterState = SearchRecipesFiltersV2State.CoursesFilterState.Empty
                )
            }
            is SearchRecipesFiltersV2PartialState.RecipeResultCount -> {
                currentState.copy(recipeResultCount = partialState.recipeResultCount)
            }
            SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.ServiceDisabled -> {
                currentState.copy(
                        dislikedFoodFilterState = SearchRecipesFiltersV2State.DislikedFoodFilterState.Unavailable
                )
            }
            SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.UserDisconnected -> {
                currentState.copy(
                        dislikedFoodFilterState = SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected
                )
            }
            SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.NotPurchased -> {
                currentState.copy(
                        dislikedFoodFilterState = SearchRecipesFiltersV2State.DislikedFoodFilterState.PremiumNotPurchased
                )
            }
            is SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.Enabled -> {
                // An Enabled toggle only applies once the state is Available. In Disconnected,
                // Unavailable or PremiumNotPurchased it is dropped and the state is returned
                // unchanged.
                currentState.copy(
                        dislikedFoodFilterState = if (currentState.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available) {
                            currentState.dislikedFoodFilterState.copy(enabled = partialState.enabled)
                        } else {
                            currentState.dislikedFoodFilterState
                        }
                )
            }
            is SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.Foods -> {
                // A Foods result always ends in an Available state. If the state was already
                // Available, it keeps its enabled flag, except when it goes from no foods to some
                // foods. An empty list becomes DislikedFoods.None, never an empty Foods.
                currentState.copy(
                        dislikedFoodFilterState = if (currentState.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available) {
                            currentState.dislikedFoodFilterState.copy(
                                    // The filter gets enabled when the first disliked foods arrive
                                    enabled = if (currentState.dislikedFoodFilterState.dislikedFoods is DislikedFoods.None && partialState.foods.isNotEmpty()) {
                                        true
                                    } else {
                                        currentState.dislikedFoodFilterState.enabled
                                    },
                                    dislikedFoods = if (partialState.foods.isNotEmpty()) {
                                        DislikedFoods.Foods(partialState.foods)
                                    } else {
                                        DislikedFoods.None
                                    }
                            )
                        } else if (currentState.dislikedFoodFilterState == SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected) {
                            SearchRecipesFiltersV2State.DislikedFoodFilterState.Available(
                                    enabled = true,
                                    dislikedFoods = if (partialState.foods.isNotEmpty()) {
                                        DislikedFoods.Foods(partialState.foods)
                                    } else {
                                        DislikedFoods.None
                                    }
                            )
                        } else {
                            SearchRecipesFiltersV2State.DislikedFoodFilterState.Available(
                                    enabled = getExcludedFoodsInitialValue(),
                                    dislikedFoods = if (partialState.foods.isNotEmpty()) {
                                        DislikedFoods.Foods(partialState.foods)
                                    } else {
                                        DislikedFoods.None
                                    }
                            )
                        }
                )
            }
            is SearchRecipesFiltersV2PartialState.RecipeTypeFilter.Loaded -> {
                // RecipeTypeFilter results are stored in recipeAuthorFilterState.
                currentState.copy(
                        recipeAuthorFilterState = SearchRecipesFiltersV2State.RecipeAuthorFilterState.Loaded(
                                partialState.recipeAuthorFilterItems
                        )
                )
            }
            SearchRecipesFiltersV2PartialState.RecipeTypeFilter.Empty -> {
                currentState.copy(recipeAuthorFilterState = SearchRecipesFiltersV2State.RecipeAuthorFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.LoginErrorDialog -> {
                // The visible flag maps to Visible or Hidden, and no other part of the state
                // changes.
                currentState.copy(loginErrorDialogState = if (partialState.visible) { SearchRecipesFiltersV2State.LoginErrorDialogState.Visible } else { SearchRecipesFiltersV2State.LoginErrorDialogState.Hidden })
            }
            SearchRecipesFiltersV2PartialState.RatingFilter.Empty -> {
                currentState.copy(ratingFilterState = SearchRecipesFiltersV2State.RatingFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.RatingFilter.Loaded -> {
                currentState.copy(ratingFilterState = SearchRecipesFiltersV2State.RatingFilterState.Loaded(partialState.items.sortedByDescending { it.rating }))
            }
            is SearchRecipesFiltersV2PartialState.DifficultyFilter.Loaded -> {
                currentState.copy(difficultyFilterState = SearchRecipesFiltersV2State.DifficultyFilterState.Loaded(partialState.items))
            }
            SearchRecipesFiltersV2PartialState.DifficultyFilter.Empty -> {
                currentState.copy(difficultyFilterState = SearchRecipesFiltersV2State.DifficultyFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.NutritionFilter.Loaded -> {
                currentState.copy(nutritionFilterState = SearchRecipesFiltersV2State.NutritionFilterState.Loaded(partialState.items))
            }
            SearchRecipesFiltersV2PartialState.NutritionFilter.Empty -> {
                currentState.copy(nutritionFilterState = SearchRecipesFiltersV2State.NutritionFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.DurationFilterPartialState.SelectedDuration -> {
                // Only the selected duration is replaced. The other fields of durationFilterState
                // are kept as they are.
                currentState.copy(durationFilterState = currentState.durationFilterState.copy(selectedValue = partialState.duration))
            }
            is SearchRecipesFiltersV2PartialState.KitchenwareFilter.Loaded -> {
                currentState.copy(kitchenwareFilterState = SearchRecipesFiltersV2State.KitchenwareFilterState.Loaded(partialState.items))
            }
            SearchRecipesFiltersV2PartialState.KitchenwareFilter.Empty -> {
                currentState.copy(kitchenwareFilterState = SearchRecipesFiltersV2State.KitchenwareFilterState.Empty)
            }
        }
    }
}
