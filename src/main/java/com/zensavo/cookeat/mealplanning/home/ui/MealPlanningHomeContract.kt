/*
 * Declares the data types of the meal planning home screen's MVI loop: one immutable state, the
 * one-off events, and the user intents, each tagged with the matching marker interface from the
 * architecture library. The state joins a fixed header with two sealed sub-states, one for planned
 * meals and one for shopping lists. Each sub-state changes on its own, so the meal list can show
 * Loading while the shopping list already holds Success. Intents hold only the user's input.
 * Events carry the data a screen needs to navigate or to open a sheet.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.home.analytics.MealPlanningHomeAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry

/**
 * The interface has no members of its own and only groups the nested types under one name.
 */
interface MealPlanningHomeContract {

    /**
     * Each update should copy this class with one sub-state replaced, so the other sub-state keeps
     * its current value.
     */
    data class MealPlanningHomeState(
        val headerState: HeaderState,
        val mealPlanningListState: MealPlanningListState,
        val shoppingListState: ShoppingListState,
    ) : MviState {
        /**
         * Both values are resource ids, so the header holds no text or image of its own.
         */
        data class HeaderState(
            val headerTitleResourceId: Int,
            val headerImageResourceId: Int
        )

        /**
         * Because the class is sealed, a `when` over it must handle all seven cases, and adding a
         * case breaks every such `when` until the new case is handled.
         */
        sealed class MealPlanningListState {
            object Loading : MealPlanningListState()

            object Error : MealPlanningListState()

            object Disabled : MealPlanningListState()

            object Disconnected : MealPlanningListState()

            object NotSubscribed : MealPlanningListState()

            /**
             * Keeps the recipe total even when no meal is planned for today, so the count can
             * still be shown.
             */
            data class NoResultForToday(val totalRecipes: Int) : MealPlanningListState()

            /**
             * `today` is a plain String, so its format is whatever the producer writes.
             */
            data class Loaded(
                val mealList: List<MealPlanning>,
                val today: String,
                val isMultiAppliance: Boolean,
                val totalRecipes: Int
            ) : MealPlanningListState()
        }

        sealed class ShoppingListState {

            object NotSubscribed : ShoppingListState()

            object Loading : ShoppingListState()

            /**
             * An empty result can still choose whether to show its image.
             */
            data class Empty(val shouldShowImage: Boolean) : ShoppingListState()

            /**
             * The default is false, so only code that passes true asks for focus on the last
             * shopping list.
             */
            data class Success(
                val data: List<ShoppingListItem>,
                val focusLastShoppingList: Boolean = false
            ) : ShoppingListState()
        }
    }

    sealed class MealPlanningHomeEvent : MviEvent {
        /**
         * Holds the same five identifiers as `ModifyMealClicked`, so the modify screen can be
         * opened with the values the user picked.
         */
        data class GoToModifyMeal(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?,
        ) :
            MealPlanningHomeEvent()

        data class GoToEditMeal(val recipe: MealPlanning) :
            MealPlanningHomeEvent()

        data class GoToRecipeDetail(val recipe: MealPlanning) :
            MealPlanningHomeEvent()

        data class AddShoppingListClicked(
            val recipeVariantId: String,
            val isRecipePersonal: Boolean,
            val domainKey: String?
        ) :
            MealPlanningHomeEvent()

        data class GoToPayWall(val planId: String) : MealPlanningHomeEvent()

        object GoToMealPlanningList : MealPlanningHomeEvent()

        object PaywallCancelled : MealPlanningHomeEvent()

        object RemoveMealError : MealPlanningHomeEvent()

        /**
         * Joins the sheet entries with the meal's identifiers, so the entry the user picks can act
         * without another lookup.
         */
        data class ShowBottomSheetAction(
            val entries: List<BottomSheetEntry>,
            val mealPlanningId: String,
            val variantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeEvent()

        data class GoToShoppingListDetail(val shoppingListId: String) : MealPlanningHomeEvent()

        object GoToSignIn : MealPlanningHomeEvent()
    }

    sealed class MealPlanningHomeUserIntent : MviUserIntent {
        object LoadMeals : MealPlanningHomeUserIntent()

        object LoadShoppingList : MealPlanningHomeUserIntent()

        data class MealRecipeClick(val recipe: MealPlanning) :
            MealPlanningHomeUserIntent()

        object FeaturePurchaseCanceled : MealPlanningHomeUserIntent()

        object AllMealPlanningClick : MealPlanningHomeUserIntent()

        /**
         * Has the same fields as `EditMealClick`; the two separate types let each intent be
         * handled in its own way.
         */
        data class ModifyMealClicked(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeUserIntent()

        data class EditMealClick(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeUserIntent()

        data class RemoveMealClicked(val mealPlanningId: String) :
            MealPlanningHomeUserIntent()

        data class AddToShoppingListClicked(
            val recipeVariantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeUserIntent()

        data class SubscribeMealPlanningClicked(val planId: String) :
            MealPlanningHomeUserIntent()

        data class BottomSheetClicked(val action: MealPlanningHomeAnalyticsDictionary.BottomSheetAction) :
            MealPlanningHomeUserIntent()

        data class ShoppingListItemClicked(val shoppingListId: String) :
            MealPlanningHomeUserIntent()

        object SubscribeShoppingListClicked : MealPlanningHomeUserIntent()

        /**
         * Carries the title the user entered; `CancelNewShoppingListClicked` carries no data.
         */
        data class NewShoppingListClicked(val title: String) :
            MealPlanningHomeUserIntent()

        object CancelNewShoppingListClicked : MealPlanningHomeUserIntent()

        object SignInClick : MealPlanningHomeUserIntent()
    }
}
