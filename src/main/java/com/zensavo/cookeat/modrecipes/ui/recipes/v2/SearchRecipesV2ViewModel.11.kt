package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.view.View
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2

class SearchRecipesV2ViewModel : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {

    sealed class SearchRecipesV2Action : MviAction {
        data object ShowLoading : SearchRecipesV2Action()
        data class ShowSortDialog(val activeSortType: RecipesSearchSortType) : SearchRecipesV2Action()
        data class ShowTooltips(val anchorView: View) : SearchRecipesV2Action()
        data class ShowAddToShoppingList(
                val recipeVariantId: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : SearchRecipesV2Action()

        data object SubscribeBodyChange : SearchRecipesV2Action()
        data object UnSubscribeBodyChange : SearchRecipesV2Action()
    }

    sealed class SearchRecipesV2ActionResult : MviActionResult {

        data object AnalyticsSend : SearchRecipesV2ActionResult()
        /**
         * Both entries always travel together. An entry that should not be shown is NotAvailable
         * rather than null, so consumers never null-check either field.
         */
        data class AdditionalItems(
                val dislikedFoodState: DeclareDislikedFood,
                val ugcState: CreateUgc
                                  ) : SearchRecipesV2ActionResult() {

            /**
             * Sealed, so a `when` used as an expression over this must cover Free, Freemium and
             * NotAvailable. Adding a variant breaks every such `when` until it is handled.
             */
            sealed class DeclareDislikedFood {
                data class Free(val item: DeclareDislikedFoodAdapterModelV2) : DeclareDislikedFood()
                data class Freemium(val item: DeclareDislikedFoodFreemiumAdapterModelV2): DeclareDislikedFood()
                data object NotAvailable : DeclareDislikedFood()
            }

            /**
             * Same three-way split as DeclareDislikedFood, kept as a separate type so each entry
             * can be free, freemium or unavailable independently of the other.
             */
            sealed class CreateUgc {
                data class Free(val item: CreateRecipeAdapterModelV2) : CreateUgc()
                data class Freemium(val item: CreateRecipeFreemiumAdapterModelV2) : CreateUgc()
                data object NotAvailable : CreateUgc()
            }
        }
    }
}
