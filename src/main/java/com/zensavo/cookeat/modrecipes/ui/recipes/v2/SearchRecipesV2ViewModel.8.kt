package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

class SearchRecipesV2ViewModel : AbsMviViewModel<
    SearchRecipesV2Contract.SearchRecipesV2UserIntent,
    SearchRecipesV2ViewModel.SearchRecipesV2Action,
    SearchRecipesV2ViewModel.SearchRecipesV2ActionResult,
    SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
    SearchRecipesV2Contract.SearchRecipesV2State,
    SearchRecipesV2Contract.SearchRecipesV2Event
>() {

    // Parameterless actions are data objects: one instance, equal by type, with a readable
    // toString.
    sealed class SearchRecipesV2Action : MviAction {

        data object GetSearchBody : SearchRecipesV2Action()

        data object AddSearchHistoryEntry : SearchRecipesV2Action()

        data object CheckAdditionalItems : SearchRecipesV2Action()

        data class EditSortType(val type: RecipesSearchSortType) : SearchRecipesV2Action()

        data object DismissTooltips : SearchRecipesV2Action()

        data class GoToCreateUgc(
            val url: String
        ) : SearchRecipesV2Action()

        data class GoToCreateUgcAfterSubscription(
            val url: String
        ) : SearchRecipesV2Action()

        data class CheckNotebookService(
            val topRecipeId: String,
            val variantId: String,
            val position: Int
        ) : SearchRecipesV2Action()

        data class CheckMealPlanningService(
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2Action()

    }

    // Maps each result variant to the partial state of the same name, passing the item through
    // unchanged. The when has no else, so a new CreateUgc variant will not compile until it is
    // mapped here.
    private fun toPartialState(
        createUgc: SearchRecipesV2ActionResult.AdditionalItems.CreateUgc
    ): SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState = when (createUgc) {
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Free -> SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Free(createUgc.item)
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Freemium -> SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Freemium(createUgc.item)
        // NotAvailable is a single object with no item, so it is matched by value, not with is.
        SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.NotAvailable -> SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.NotAvailable
    }

    // Same one-to-one mapping as for CreateUgc. Any new variant must be added here before this
    // compiles.
    private fun toPartialState(
        declareDislikedFood: SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood
    ): SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState = when (declareDislikedFood) {
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Free -> SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Free(declareDislikedFood.item)
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Freemium -> SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Freemium(declareDislikedFood.item)
        SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable -> SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.NotAvailable
    }

    // Free and Freemium both give their item as the adapter row, so the tier does not change what
    // is shown here. NotAvailable gives null, meaning no row.
    private fun SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.toAbsAdapterModel(): AbsAdapterModel? = when (this) {
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Free -> {
            item
        }
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Freemium -> {
            item
        }
        SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable -> {
            null
        }
    }

    // Same rule as for DeclareDislikedFood: the item for either tier, null when not available.
    private fun SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.toAbsAdapterModel(): AbsAdapterModel? = when (this) {
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Free -> {
            item
        }
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Freemium -> {
            item
        }
        SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.NotAvailable -> {
            null
        }
    }

    // Spell check suggestions only exist for recipe searches.
    private fun getSpellCheck(recipesSearchRecipes: RecipesSearchRecipes): String? =
        when (getSearchBodyType()) {
            RecipesSearchApi.SearchBodyType.RECIPES -> recipesSearchRecipes.spellcheck

            else -> null
        }
}
