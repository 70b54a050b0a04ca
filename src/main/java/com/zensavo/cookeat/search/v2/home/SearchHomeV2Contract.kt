/*
 * Declares the immutable model for a search home screen built on the MviState, MviUserIntent and
 * MviEvent types: one state object, the user intents that can be sent, and the one-off events that
 * can be emitted. The state is split into header, top, express-search and bottom sections plus a
 * single error flag, so a section is changed by copying the state with a new section value.
 * Intents and events come in matching pairs for login, such as UserLoggedIn and GoToLogIncitement,
 * each split into ForPerfectMix and ForNotebooks.
 */
package com.zensavo.cookeat.search.v2.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter

/**
 * This interface is the model that we use to update the UI of the search home screen.
 */
interface SearchHomeV2Contract {

    /**
     * The state of the UI
     */
    data class SearchHomeV2State(val headerState: HeaderState,
                                 val topState: TopState,
                                 val expressSearchState: ExpressSearchState,
                                 val bottomState: BottomState,
                                 val isThereError: Boolean
    ) : MviState {

        data class HeaderState(@DrawableRes val imageResourceId: Int)
        data class TopState(val items: List<TopItemType>) {

            /**
             * The id is fixed per subtype from the companion constants, so every AllRecipes
             * instance has ALL_RECIPE_ID whatever its count, and Packs always has PACK_ID.
             */
            sealed class TopItemType(val id: String) {
                /**
                 * The count is nullable and defaults to null, so AllRecipes() can exist before a
                 * count is known; data-class equality includes the count, so AllRecipes(3) differs
                 * from AllRecipes().
                 */
                data class AllRecipes(val availableRecipesCount: Int? = null) : TopItemType(ALL_RECIPE_ID)
                object Packs : TopItemType(PACK_ID)
            }
        }

        data class ExpressSearchState(val items: List<ExpressSearchItemType>) {
            sealed class ExpressSearchItemType {
                object Packs : ExpressSearchItemType()
                object BasicPreparation : ExpressSearchItemType()
                object Notebook : ExpressSearchItemType()
                /**
                 * Theme carries the same six values as ExpressSearchTileClick (id, title,
                 * subtitle, filters, order, count), so a click intent can be built from a tile
                 * field by field.
                 */
                data class Theme(
                        val id: String,
                        val order: Int,
                        val count: Int,
                        val title: String,
                        val subtitle: String,
                        val backgroundImageUrl: String,
                        val filters: List<RecipesFieldFilter>
                ) : ExpressSearchItemType()
            }
        }

        /**
         * Items are held in a Set, so each BottomItemType can appear at most once and adding a
         * duplicate has no effect.
         */
        data class BottomState(val items: Set<BottomItemType>) {

            enum class BottomItemType {
                IN_MY_FRIDGE,
                COOKING_GUIDES,
                CULINARY_TECHNIQUES,
                PERFECT_MIX,
                PERFECT_MIX_SUBSCRIPTION
            }
        }
    }

    /**
     * The user intent.
     */
    sealed class SearchHomeV2UserIntent : MviUserIntent {
        object AllRecipesClick : SearchHomeV2UserIntent()
        object PacksClick : SearchHomeV2UserIntent()
        data class ExpressSearchTileClick(
                val id: String,
                val title: String,
                val subtitle: String,
                val filters: List<RecipesFieldFilter>,
                val order: Int,
                val count: Int
        ) : SearchHomeV2UserIntent()
        object BasicPreparationClick: SearchHomeV2UserIntent()
        object NotebookClick: SearchHomeV2UserIntent()
        data class BottomItemClick(val type: SearchHomeV2State.BottomState.BottomItemType): SearchHomeV2UserIntent()
        object ReloadPerfectMixStatus: SearchHomeV2UserIntent()
        /**
         * Sealed so that code branching on a login intent must cover both ForPerfectMix and
         * ForNotebooks.
         */
        sealed class UserLoggedIn : SearchHomeV2UserIntent() {
            object ForPerfectMix : UserLoggedIn()
            object ForNotebooks : UserLoggedIn()
        }
        object SearchFocusClick: SearchHomeV2UserIntent()
        object SearchClick: SearchHomeV2UserIntent()
    }

    /**
     * The event that can be triggered
     */
    sealed class SearchHomeV2Event : MviEvent {
        /**
         * isFatalError defaults to false, so ShowErrorDialog() describes a non-fatal error.
         */
        data class ShowErrorDialog(val isFatalError: Boolean = false) : SearchHomeV2Event()
        data class GoToPaywall(val planId: String) : SearchHomeV2Event()
        object ReloadPerfectMixPremiumStatus : SearchHomeV2Event()
        object GoToBasicPreparation : SearchHomeV2Event()
        object GoToPerfectMix : SearchHomeV2Event()
        object GoToPacks: SearchHomeV2Event()
        object GoToCookingGuides: SearchHomeV2Event()
        object GoToCulinaryTechniques: SearchHomeV2Event()
        object GoToNotebooks: SearchHomeV2Event()
        object GoToSearchFocus : SearchHomeV2Event()
        /**
         * The context may be null; SearchRecipesContext() with all defaults is a non-null context
         * that still has no title, subtitle, filters or tracking.
         */
        data class GoToRecipesSearch(val searchRecipesContext: SearchRecipesContext?) : SearchHomeV2Event()
        data class GoToInMyFridge(@StringRes val headerResId: Int) : SearchHomeV2Event()
        sealed class GoToLogIncitement : SearchHomeV2Event() {
            object ForPerfectMix : GoToLogIncitement()
            object ForNotebooks: GoToLogIncitement()
        }
    }

    companion object {
        /**
         * These values are the ids given to the TopItemType subtypes, so changing them changes the
         * id of every top item of that kind.
         */
        const val ALL_RECIPE_ID = "ALL_RECIPES_ID"
        const val PACK_ID = "PACK_ID"
    }

    /**
     * Every field is optional and defaults to null, so callers set only the parts they have.
     */
    data class SearchRecipesContext(
            val title: String? = null,
            val subtitle: String? = null,
            val filters: List<RecipesFieldFilter>? = null,
            val dataTrackingContext: DataTrackingSearchContext? = null
    )
}
