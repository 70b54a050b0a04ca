package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

// Partial states for the recipe search results: empty, error, loading and loaded.
class SearchRecipesV2ViewModel : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event> {

  sealed class SearchRecipesV2PartialState : MviPartialState {
    sealed class Recipes : SearchRecipesV2PartialState() {
      /**
       * Unlike Loaded, this also carries the optional disliked-food and UGC adapter items, the
       * search context title, the spellcheck text and the searched word.
       */
      data class FirstLoaded(
        val index: Int,
        val recipeList: List<RecipesRecipe>,
        val itemDislikedFood: AbsAdapterModel?,
        val itemUgc: AbsAdapterModel?,
        val totalElements: Int,
        val searchContextTitle: String?,
        val spellcheck: String,
        val searchedWord: String
      ) : Recipes()

      /**
       * Holds only the index, recipes and total count, without the extras that FirstLoaded
       * carries.
       */
      data class Loaded(
        val index: Int,
        val recipeList: List<RecipesRecipe>,
        val totalElements: Int
      ) : Recipes()

      /**
       * These states carry no data, so each is a single data object with generated equality and
       * toString.
       */
      data object Loading : Recipes()
      data object Error : Recipes()
      data object Empty : Recipes()
    }

  }
}
