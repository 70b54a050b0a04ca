/*
 * Defines the message types for an MVI recipe-search screen: user intents describing what the user
 * did, one-shot events describing navigation, dialogs, paywalls, bottom sheets and tooltips, and
 * the state the screen renders. Each hierarchy implements its MVI marker interface, so the types
 * can be handled by generic MVI plumbing. Many intents have a matching event with the same fields,
 * such as CreateUgcFreemiumClicked and ShowPaywallFromUgc, or GoToCreateUgcAfterSubscription and
 * GoToCreateUgc. The state keeps the adapter items beside the list status, so items exist whatever
 * the status is.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.view.View
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modtooltips.model.TooltipWithAnchor

/**
 * Only a namespace for the three nested hierarchies; it declares no members to implement.
 */
interface SearchRecipesV2Contract {
    /**
     * Sealed, so a when expression over intents must cover every subclass or have an else branch;
     * adding a subtype makes such expressions fail to compile until they handle it.
     */
    sealed class SearchRecipesV2UserIntent : MviUserIntent {
        /**
         * Carries both the domain recipe and the adapter item that was tapped.
         */
        data class RecipeClicked(val recipe: RecipesRecipe, val item: AbsAdapterModel) : SearchRecipesV2UserIntent()
        data object OpenFiltersClicked : SearchRecipesV2UserIntent()
        data object OpenDislikedFoodClicked : SearchRecipesV2UserIntent()
        data object CloseDislikedFoodClicked : SearchRecipesV2UserIntent()
        /**
         * Carries the sort type active at click time, the same value ShowSortDialog exposes as
         * activeSortType.
         */
        data class OpenSortTypeDialogClicked(val activeSortType: RecipesSearchSortType) : SearchRecipesV2UserIntent()
        data class SortTypeSelected(val type: RecipesSearchSortType) : SearchRecipesV2UserIntent()
        data class SpellcheckClicked(val spellcheck: String, val isAutomaticallySearched: Boolean) : SearchRecipesV2UserIntent()
        data class CreateUgcClicked(val url: String) : SearchRecipesV2UserIntent()
        data object DislikedFoodFreemiumClicked : SearchRecipesV2UserIntent()
        /**
         * Unlike CreateUgcClicked, this carries a planId, matching the two fields of
         * ShowPaywallFromUgc.
         */
        data class CreateUgcFreemiumClicked(val planId: String, val url: String) :
            SearchRecipesV2UserIntent()

        /**
         * The AfterSubscription intents carry the same payload as GoToCreateUgc, GoToRecipeDetail
         * and GoToDislikedFood respectively.
         */
        data class GoToCreateUgcAfterSubscription(val url: String) : SearchRecipesV2UserIntent()
        data class GoToRecipeDetailAfterSubscription(val recipe: RecipesRecipe) :
            SearchRecipesV2UserIntent()

        data object GoToDeclareDislikedFoodAfterSubscription : SearchRecipesV2UserIntent()
        /**
         * Has the same fields as AddToNotebookIconClicked; only the type tells the two apart in a
         * when.
         */
        data class AddToNotebookClicked(
            val topRecipeId: String,
            val variantId: String
        ) : SearchRecipesV2UserIntent()

        data class AddToNotebookIconClicked(
            val topRecipeId: String,
            val variantId: String
        ) : SearchRecipesV2UserIntent()

        /**
         * domainKey is nullable, so null must be handled wherever it is read.
         */
        data class AddToShoppingListClicked(
            val recipeVariantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2UserIntent()

        data class AddToMealPlanningClicked(
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2UserIntent()

        data class AddIconClicked(
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2UserIntent()

        /**
         * No range is enforced here; index is not checked against totalItemsCount.
         */
        data class LoadMoreRecipes(val index: Int, val totalItemsCount: Int) : SearchRecipesV2UserIntent()
        data class AddToMealFromBottomSheetClicked(
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2UserIntent()

        data class TooltipDisplayed(val index: Int, val description: String) : SearchRecipesV2UserIntent()
        data class OnNextTooltipClicked(val anchorIds: Set<String>) : SearchRecipesV2UserIntent()
        /**
         * Unlike the other intents, this carries an Android View rather than plain data.
         */
        data class RecipeTileAddIconTooltipAnchorLoaded(val anchorView: View) : SearchRecipesV2UserIntent()
    }

    /**
     * Sealed like the intents, so an exhaustive when must handle every event type.
     */
    sealed class SearchRecipesV2Event : MviEvent {
        /**
         * query is required while originalQuery may be null.
         */
        data class StartNewSearch(val query: String, val originalQuery: String?) : SearchRecipesV2Event()
        data class GoToRecipeDetail(val recipe: RecipesRecipe) : SearchRecipesV2Event()
        data object GoToDislikedFood : SearchRecipesV2Event()
        data class GoToFilters(val query: String, val searchBodyType: String) : SearchRecipesV2Event()
        /**
         * Both lists are nullable, so null and an empty list are distinct values here; only
         * activeSortType is required.
         */
        data class ShowSortDialog(
            val exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?,
            val excludedSearchSortTypes: List<RecipesSearchSortType>?,
            val activeSortType: RecipesSearchSortType
        ) : SearchRecipesV2Event()

        data class ShowPaywallFromUgc(val planId: String, val url: String) : SearchRecipesV2Event()
        data class GoToCreateUgc(val url: String) : SearchRecipesV2Event()
        data class ShowPayWallFromDislikedFood(val planId: String) : SearchRecipesV2Event()
        data object GoToProfile : SearchRecipesV2Event()
        /**
         * Identifies the paywall by placementId, whereas the other paywall events use planId.
         */
        data class ShowPayWallFromRecipeEvent(val placementId: String, val recipe: RecipesRecipe) :
            SearchRecipesV2Event()

        data class ShowPackDetailsEvent(val packId: String) : SearchRecipesV2Event()
        /**
         * Reports the failure without carrying a pack id or error detail.
         */
        data object ShowPackDetailsFailedEvent : SearchRecipesV2Event()

        data object InitNoteBookBottomSheetService : SearchRecipesV2Event()

        data class ShowPaywallFromAddToNotebook(
            val topRecipeId: String,
            val variantId: String,
            val planId: String
        ) : SearchRecipesV2Event()

        /**
         * Adds the personalization flag and domainKey to the notebook paywall's fields.
         */
        data class ShowPaywallFromMealPlanning(
            val topRecipeId: String,
            val variantId: String,
            val planId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2Event()

        data class ShowAddToNotebookBottomSheet(
            val topRecipeId: String,
            val variantId: String
        ) : SearchRecipesV2Event()

        /**
         * Bundles the bottom-sheet entries with the recipe identifiers.
         */
        data class ShowAddBottomSheet(
            val entries: List<BottomSheetEntry>,
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2Event()

        /**
         * isRecipePersonal takes the place of the isPersonalizedAdaptation flag that
         * AddToShoppingListClicked carries.
         */
        data class ShowAddToShoppingList(
            val recipeVariantId: String,
            val isRecipePersonal: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2Event()

        data class ShowAddToMeal(
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2Event()

        data class ShowFoodCookingEvent(val recipe: RecipesRecipe) : SearchRecipesV2Event()

        data class ShowTooltips(val tooltips: List<TooltipWithAnchor>) : SearchRecipesV2Event()

        data object DismissTooltips : SearchRecipesV2Event()
    }

    /**
     * As a data class, copy() derives new states and equals compares all three fields, including
     * the items list element by element.
     */
    data class SearchRecipesV2State(
        val headerState: RecipeListHeaderState,
        val recipeListState: RecipeListState,
        val items: List<AbsAdapterModel>
    ) : MviState {
        /**
         * activeFilterCount is a plain Int; nothing here keeps it non-negative.
         */
        data class RecipeListHeaderState(val sortType: RecipesSearchSortType, val activeFilterCount: Int)
        /**
         * Four statuses; only Loaded holds a value. Items live in the outer state, so Loading,
         * Error and Empty still come with an items list.
         */
        sealed class RecipeListState {
            data object Loading : RecipeListState()
            data object Error : RecipeListState()
            data object Empty : RecipeListState()
            /**
             * Loaded(true) and Loaded(false) are unequal, so a change of firstLoaded alone yields
             * a different state.
             */
            data class Loaded(val firstLoaded: Boolean) : RecipeListState()
        }
    }
}
