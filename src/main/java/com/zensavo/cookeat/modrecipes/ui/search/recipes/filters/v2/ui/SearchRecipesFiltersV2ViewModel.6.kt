package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import io.reactivex.Single

class SearchRecipesFiltersV2ViewModel(
    private val getMarketingFoodsFromProfile: GetMarketingFoodsFromProfileUseCase,
    private val getMarketingFood: GetMarketingFoodUseCase,
) : AbsMviViewModel<SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event>() {

    private fun getMarketingFoodNamesFromProfile(): Single<List<String>> {
        // Profile keys are matched against the full marketing food list. The names come out in
        // that list's order, and keys with no matching food are dropped.
        return getMarketingFoodsFromProfile().flatMap { marketingFoodKeys ->
            getMarketingFood()
                .filterSingleElementsList { marketingFood -> marketingFood.key in marketingFoodKeys }
                .mapSingleElementsList { marketingFood -> marketingFood.name }
        }
    }

    /**
     * True whenever the state is Disconnected, whatever the list holds. When Available with
     * DislikedFoods.None, true only if the current list is non-empty. Any other state gives false.
     */
    fun shouldApplyDislikedFoodFilter(currentDislikedFoods: List<String>): Boolean = when {
        uiState.value.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected -> true
        uiState.value.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available &&
                (uiState.value.dislikedFoodFilterState as SearchRecipesFiltersV2State.DislikedFoodFilterState.Available).dislikedFoods is DislikedFoods.None &&
                currentDislikedFoods.isNotEmpty() -> true
        else -> false
    }

    private fun <T : FilterItemFromFacet> Map<FilterType, MutableList<T>>.toMutableListOfFilteredValuesBy(
        filterType: FilterType
    ): MutableList<T> {
        // Returns the list stored in the map, so changes to it show in the map. A missing key
        // gives a new empty list that is not added to the map.
        return this[filterType] ?: mutableListOf()
    }

    // Keeps only the values of the given filter type that are instances of kClass
    private fun <T : FilterItemFromFacet, F : FilterItemFromFacet> Map<FilterType, List<F>>.asMutableListOfFilteredValuesBy(
        filterType: FilterType,
        kClass: Class<T>
    ): MutableList<T> {
        // Always builds a new list, so changes to it never reach the map. A missing key gives an
        // empty list.
        return this[filterType]?.filter {
            kClass.isInstance(it)
        }?.map {
            kClass.cast(it)
        }?.toMutableList() ?: mutableListOf()
    }

    private inline fun <T : FilterItemFromFacet> MutableMap<FilterType, MutableList<T>>.clearAndBuildFilterList(
        filterType: FilterType,
        facets: SharedRecipesFacet,
        buildFilterItems: (SharedRecipesEntry) -> T
    ) {
        remove(filterType)
        // Removing first means a facet whose entries are empty or all have zero occurrences leaves
        // no key at all. Once any entry is non-zero, every entry is mapped, zero-count ones
        // included.
        if (facets.entries.any { it.occurrences != 0 }) {
            this[filterType] = facets.entries.map { facet -> buildFilterItems(facet) }.toMutableList()
        }
    }

    /**
     * One action per filter the user can change. The three list-based filters carry the item that
     * was clicked.
     */
    sealed class SearchRecipesFiltersV2Action : MviAction {
        data class ApplyDifficultyFilter(val item: DifficultyFilterV2Item) : SearchRecipesFiltersV2Action()
        data class ApplyRatingFilter(val item: RatingFilterItem) : SearchRecipesFiltersV2Action()
        data class ApplyNutritionFilter(val item: NutritionFilterItem) : SearchRecipesFiltersV2Action()
        data class ApplyCourseFilter(val filterClicked: CourseFilterV2Item) : SearchRecipesFiltersV2Action()
        data class ApplyKitchenwareFilter(val filterClicked: KitchenwareFilterV2Item) : SearchRecipesFiltersV2Action()
        data class ApplyProductFilter(val filterClicked: ProductFilterV2Item) : SearchRecipesFiltersV2Action()
        data class ApplyDurationFilter(val duration: TimeStep) : SearchRecipesFiltersV2Action()
        data class ApplyDislikedFoodFilter(val enabled: Boolean) : SearchRecipesFiltersV2Action()
    }

}
