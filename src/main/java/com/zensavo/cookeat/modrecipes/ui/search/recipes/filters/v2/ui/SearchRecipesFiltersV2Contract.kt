/*
 * Defines the state, user intents and events for the recipe search filters screen, built on the
 * shared MVI base types. A view draws one SearchRecipesFiltersV2State, which holds the matching
 * recipe count and one sub-state per filter section. The view reports user actions as
 * SearchRecipesFiltersV2UserIntent values. It receives SearchRecipesFiltersV2Event values for
 * actions that a redraw alone does not express, such as closing or moving to login. Every nested
 * hierarchy is sealed, so a Kotlin when over any of them must cover each case.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DurationTimeSteps
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep

/**
 * MVI constructs for the search recipes filters screen
 */
interface SearchRecipesFiltersV2Contract {

    /*
    Set of possible values forming the UI state of the View
     */
    data class SearchRecipesFiltersV2State(
        val recipeResultCount: Int,
        val productFilterState: ProductFilterState,
        val coursesFilterState: CoursesFilterState,
        val durationFilterState: DurationFilterState,
        val ratingFilterState: RatingFilterState,
        val dislikedFoodFilterState: DislikedFoodFilterState,
        val difficultyFilterState: DifficultyFilterState,
        val nutritionFilterState: NutritionFilterState,
        val recipeAuthorFilterState: RecipeAuthorFilterState,
        val loginErrorDialogState: LoginErrorDialogState,
        val kitchenwareFilterState: KitchenwareFilterState
    ) : MviState {

        /**
         * Most list-backed sections share this three-case shape: Loaded carries the items to show,
         * Empty has nothing to list, and Loading has no items yet. A renderer must handle all
         * three cases, because none of them carries a default.
         */
        sealed class ProductFilterState {
            data class Loaded(val productFilter: List<ProductFilterV2Item>) : ProductFilterState()
            data object Empty : ProductFilterState()
            data object Loading : ProductFilterState()
        }

        sealed class KitchenwareFilterState {
            /**
             * The property is named kitchenwaresFilter, unlike the singular-style names in the
             * sibling sections; code that builds or reads this state must use the name as it
             * stands.
             */
            data class Loaded(val kitchenwaresFilter: List<KitchenwareFilterV2Item>) :
                KitchenwareFilterState()

            data object Empty : KitchenwareFilterState()
            data object Loading : KitchenwareFilterState()
        }

        sealed class CoursesFilterState {
            data class Loaded(val coursesFilter: List<CourseFilterV2Item>) : CoursesFilterState()
            data object Empty : CoursesFilterState()
            data object Loading : CoursesFilterState()
        }

        /**
         * Duration is a plain data class, not sealed, so it has no Loading or Empty case. A state
         * can only be built with both the step set and a selected TimeStep.
         */
        data class DurationFilterState(
            val timeSteps: DurationTimeSteps,
            val currentlySelectedItem: TimeStep
        )

        sealed class RatingFilterState {
            data class Loaded(val ratingFilters: List<RatingFilterItem>) : RatingFilterState()
            data object Empty : RatingFilterState()
            data object Loading : RatingFilterState()
        }

        sealed class DifficultyFilterState {
            data class Loaded(val difficultyFilters: List<DifficultyFilterV2Item>) :
                DifficultyFilterState()

            data object Empty : DifficultyFilterState()
            data object Loading : DifficultyFilterState()
        }

        sealed class NutritionFilterState {
            data class Loaded(val nutritionFilters: List<NutritionFilterItem>) :
                NutritionFilterState()

            data object Empty : NutritionFilterState()
            data object Loading : NutritionFilterState()
        }

        /**
         * Holds the same RecipeAuthorFilterItem type that RecipeTypeFilterClick carries, both for
         * the clicked item and for its list.
         */
        sealed class RecipeAuthorFilterState {
            data class Loaded(val recipeAuthorItems: List<RecipeAuthorFilterItem>) :
                RecipeAuthorFilterState()

            data object Empty : RecipeAuthorFilterState()
            data object Loading : RecipeAuthorFilterState()
        }

        /**
         * Only Available carries data: the enabled flag and the disliked foods. The other four
         * cases are data objects with no payload, so a renderer learns why the filter is not
         * usable only from which case it receives.
         */
        sealed class DislikedFoodFilterState {
            data class Available(
                val enabled: Boolean,
                val dislikedFoods: DislikedFoods
            ) : DislikedFoodFilterState()

            data object Loading : DislikedFoodFilterState()

            data object Disconnected : DislikedFoodFilterState()

            data object PremiumNotPurchased : DislikedFoodFilterState()

            data object Unavailable : DislikedFoodFilterState()
        }

        /**
         * The dialog's visibility is part of the state, not an event. It therefore stays Visible
         * in every new state until one is built with Hidden.
         */
        sealed class LoginErrorDialogState {
            data object Visible : LoginErrorDialogState()

            data object Hidden : LoginErrorDialogState()
        }
    }

    /**
     * Possible intents from the user
     */
    sealed class SearchRecipesFiltersV2UserIntent :
        MviUserIntent {
        /**
         * Intents without a payload are data objects, so each one is a single instance and
         * compares equal only to itself.
         */
        data object CloseClick : SearchRecipesFiltersV2UserIntent()

        data object ResetClick : SearchRecipesFiltersV2UserIntent()

        /**
         * Click intents carry the tapped item itself. Data class equality then depends on that
         * item type's own equals, for example when the item is matched against a Loaded list.
         */
        data class ProductClick(val item: ProductFilterV2Item) : SearchRecipesFiltersV2UserIntent()

        data class KitchenwareClick(val item: KitchenwareFilterV2Item) :
            SearchRecipesFiltersV2UserIntent()

        data class CourseClick(val item: CourseFilterV2Item) : SearchRecipesFiltersV2UserIntent()

        /**
         * Carries a TimeStep, the same type as DurationFilterState.currentlySelectedItem, so the
         * value can be stored as the new selection without conversion.
         */
        data class SelectDuration(val duration: TimeStep) : SearchRecipesFiltersV2UserIntent()

        data class RatingClick(val item: RatingFilterItem) : SearchRecipesFiltersV2UserIntent()

        data class NutritionClick(val item: NutritionFilterItem) : SearchRecipesFiltersV2UserIntent()

        /**
         * This is the only click intent that carries a list as well as the clicked item, so its
         * handler receives the author items together with the selection.
         */
        data class RecipeTypeFilterClick(
            val recipeAuthorFilterItem: RecipeAuthorFilterItem,
            val recipeTypeItems: List<RecipeAuthorFilterItem>
        ) : SearchRecipesFiltersV2UserIntent()

        data class DifficultyClick(val item: DifficultyFilterV2Item) :
            SearchRecipesFiltersV2UserIntent()

        /**
         * Carries the switch's new value rather than a toggle command. Receiving the same intent
         * twice therefore holds the same value both times.
         */
        data class DislikedFoodEnabledSwitched(val enabled: Boolean) :
            SearchRecipesFiltersV2UserIntent()

        data object SeeAllRecipesClick : SearchRecipesFiltersV2UserIntent()

        data object EditProfileClick : SearchRecipesFiltersV2UserIntent()

        data object ClickPurchasePremiumDislikedFood : SearchRecipesFiltersV2UserIntent()

        data object Login : SearchRecipesFiltersV2UserIntent()

        data object LoginError : SearchRecipesFiltersV2UserIntent()

        data object DismissErrorDialog : SearchRecipesFiltersV2UserIntent()
    }

    /*
    Set of possible values defining what action should be taken on the UI side
     */
    sealed class SearchRecipesFiltersV2Event : MviEvent {
        /**
         * Events have no payload. Each one is a single data object telling the UI which navigation
         * or close action to perform.
         */
        data object Close : SearchRecipesFiltersV2Event()

        data object GoToLogin : SearchRecipesFiltersV2Event()

        data object GoToDislikedFoodPaywall : SearchRecipesFiltersV2Event()

        data object GoToDislikedFood : SearchRecipesFiltersV2Event()
    }
}
