/*
 * Defines the MVI contract for a pack detail screen: one immutable state, the user intents the
 * screen can send, and the events it can receive. The state joins three separate sealed
 * hierarchies (pack, recipes, price), so each part can be loading, loaded or failed on its own.
 * Intents carry ids from a clicked tile or the loaded Pack, and most events carry the same ids on
 * to their destination.
 */
package com.zensavo.cookeat.pack.ui.detail

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.detail.adapter.PackDetailRecipeTileModel

interface PackDetailV2Contract {

    /**
     * General state
     */
    data class PackDetailV2State(
            val packState: PackState,
            val recipesState: RecipesState,
            val priceState: PriceState,
            @DrawableRes val closeResId: Int
    ) : MviState {

        /**
         * PackState has no error case, so a pack is either still loading or fully present.
         */
        sealed class PackState {
            object Loading : PackState()
            data class Success(val pack: Pack) : PackState()
        }

        /**
         * Unlike PackState and PriceState, this hierarchy has an Error case for a failed recipe
         * load.
         */
        sealed class RecipesState {
            object Loading : RecipesState()
            object Error : RecipesState()
            data class Loaded(val recipes: List<PackDetailRecipeTileModel>) : RecipesState()
        }

        sealed class PriceState {
            /**
             * isJustPurchased defaults to false, so a fresh purchase is only marked where code
             * sets it explicitly.
             */
            data class Available(
                val isPurchased: Boolean,
                val allowBinaryTransfer: Boolean,
                val isJustPurchased: Boolean = false
            ) : PriceState()
            /**
             * The price is nullable, so a not-purchased pack can have no price text to show.
             */
            data class NotPurchased(val price: String?) : PriceState()
            object Loading : PriceState()
        }

    }

    /**
     * User intents
     */
    sealed class PackDetailV2UserIntent : MviUserIntent {
        data object BackClick : PackDetailV2UserIntent()
        data class BuyClick(val pack: Pack) : PackDetailV2UserIntent()
        /**
         * Only this intent requires a non-null domainKey; the plan and add intents accept null.
         * GoToRecipeDetail takes the same three ids but not the premium status.
         */
        data class RecipeClick(
            val topRecipeId: String,
            val variantId: String,
            val domainKey: String,
            val premiumStatus: RecipesConstants.RecipePremiumStatus?
        ) : PackDetailV2UserIntent()

        data class BookmarkClick(
            val topRecipeId: String,
            val variantId: String
        ) : PackDetailV2UserIntent()
        data class TransferPackToApplianceClick(val pack: Pack) : PackDetailV2UserIntent()

        data class OnPlanRecipeClicked(val variantId: String, val domainKey: String?) :
            PackDetailV2UserIntent()

        data class OnAddClicked(
            val topRecipeId: String,
            val variantId: String,
            val domainKey: String?
        ) : PackDetailV2UserIntent()
    }

    /**
     * Events
     */
    sealed class PackDetailV2Event : MviEvent {
        object ClosePackDetail : PackDetailV2Event()
        data class GoToRecipeDetail(
            val topRecipeId: String,
            val variantId: String,
            val domainKey: String
        ) : PackDetailV2Event()

        data class GoToNotebookBottomSheet(val topRecipeId: String, val variantId: String) :
            PackDetailV2Event()

        data class GoToPlanRecipe(val variantId: String, val domainKey: String?) :
            PackDetailV2Event()

        data class ShowMonetizationPaywall(val digitalAssetKey: String, val packKey: String) :
            PackDetailV2Event()

        /**
         * The ButtonPlusServices value is not part of OnAddClicked, so it must come from somewhere
         * other than the intent.
         */
        data class ShowAddBottomSheet(
            val topRecipeId: String,
            val variantId: String,
            val services: ButtonPlusServices,
            val domainKey: String?
        ) : PackDetailV2Event()

        /**
         * It carries no data and only signals that a transfer to an appliance is done.
         */
        object PackTransferredToAppliance : PackDetailV2Event()
    }
}
