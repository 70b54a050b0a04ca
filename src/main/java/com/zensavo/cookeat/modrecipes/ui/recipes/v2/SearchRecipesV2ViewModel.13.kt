package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

// The action result types that the view model emits cover recipe loading,
// query history, sort type refresh, search context refresh and the add bottom sheet.
class SearchRecipesV2ViewModel(
    ) : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {

  /**
   * Initial state, in place before any action result is reduced.
   */
  override val defaultState: SearchRecipesV2Contract.SearchRecipesV2State = SearchRecipesV2Contract.SearchRecipesV2State()

  sealed class SearchRecipesV2ActionResult : MviActionResult {

    // domainKey is the only nullable field here.
    data class ShowAddBottomSheet(
        val entries: List<BottomSheetEntry>,
        val topRecipeId: String,
        val variantId: String,
        val isPersonalizedAdaptation: Boolean,
        val domainKey: String?
    ) : SearchRecipesV2ActionResult()

    data class RefreshSortType(
        val type: RecipesSearchSortType
    ) : SearchRecipesV2ActionResult()

    // Sealed, so an exhaustive when over load results must cover all five cases, and adding one
    // forces every such when to handle it.
    sealed class LoadRecipes : SearchRecipesV2ActionResult() {
      data object Loading : LoadRecipes()

      data class Loaded(
          val index : Int,
          val recipeList: List<RecipesRecipe>,
          val totalElements: Int
      ) : LoadRecipes()

      /**
       * Unlike Loaded, this carries the first-page extras (disliked-food and UGC items, context
       * title, spellcheck, searched word), so it is the only load result that can supply them.
       * Either item may be null.
       */
      data class FirstLoaded(
          val index : Int,
          val recipeList: List<RecipesRecipe>,
          val itemDislikedFood: AbsAdapterModel?,
          val itemUgc: AbsAdapterModel?,
          val totalElements: Int,
          val searchContextTitle: String?,
          val spellcheck: String,
          val searchedWord: String
      ) : LoadRecipes()

      data object Error : LoadRecipes()

      data object NoResult : LoadRecipes()

    }

    // Success and error carry no payload; consumers can tell them apart only by type.
    data object QueryAddedToHistorySuccess : SearchRecipesV2ActionResult()
    data object QueryAddedToHistoryError : SearchRecipesV2ActionResult()

    data object SearchContextRefreshed : SearchRecipesV2ActionResult()
  }

}
