/*
 * Defines the MVI contract for a kitchenware details screen: user intents sent from the view, the
 * single state the view renders, and one-off events for confirmations, failures and navigation.
 * The three hierarchies implement MviUserIntent, MviState and MviEvent in that order. Several
 * intents have an event with the same fields, such as GotoRecipeClick and GoToRecipe, or
 * AddRecipeNoteBookClick and AddToNotebook.
 */
package com.zensavo.cookeat.kitchenware

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareDetailsRecipeModel
import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareUiModel
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices

interface KitchenwareDetailsContract {

    sealed class KitchenwareDetailsUserIntent : MviUserIntent {
        object AddAccessoryClick : KitchenwareDetailsUserIntent()
        object RemoveAccessoryClick : KitchenwareDetailsUserIntent()

        /**
         * The buy URL is a non-null var, so it can be reassigned after creation, which changes the
         * equals and hashCode results of that instance.
         */
        data class BuyAccessoryClick(var urlToBuyTheAccessory: String) : KitchenwareDetailsUserIntent()

        data class AddRecipeNoteBookClick(val topRecipeId: String, val variantId: String) : KitchenwareDetailsUserIntent()
        data class GotoRecipeClick(val groupFid: String, val domainKey: String, val fid: String) : KitchenwareDetailsUserIntent()

        object SeeAllRecipesClick : KitchenwareDetailsUserIntent()

        /**
         * Carries the same fields as AddShowBottomSheet except the ButtonPlusServices value, and
         * domainKey may be null here as it may there.
         */
        data class OnAddRecipe(
            val topRecipeId: String,
            val variantId: String,
            val domainKey: String?,
            val isPersonalizedAdaptation: Boolean
        ) : KitchenwareDetailsUserIntent()

        data class KitchenwareTileClick(val kitchenwareId: String) : KitchenwareDetailsUserIntent()
        object SeeAllKitchenwareClick : KitchenwareDetailsUserIntent()

        object AccessoryAddedConfirmationSeeClick : KitchenwareDetailsUserIntent()
        object AccessoryRemovedConfirmationSeeClick : KitchenwareDetailsUserIntent()
    }

    /**
     * The whole screen is one immutable snapshot made of three sub-states plus a single error flag
     * shared by all of them.
     */
    data class KitchenwareDetailState(
        val accessoryDetailsState: AccessoryDetailsState,
        val recipesKitchenwareState: RecipesKitchenwareState,
        val kitchenwareListState: KitchenwareListState,
        val isThereError: Boolean
    ) : MviState {
        data class RecipesKitchenwareState(
            val items: List<KitchenwareDetailsRecipeModel>
        )

        data class AccessoryDetailsState(
            val name: String,
            val image: String,
            val shouldShowDescription: Boolean,
            val isAccessoryOwned: Boolean,
            var urlToBuyTheAccessory: String? = null
        )

        /**
         * The absent case is a separate object, but KitchenwareList can still hold an empty list,
         * so a renderer has two distinct ways to receive no items.
         */
        sealed class KitchenwareListState {
            data class KitchenwareList(val kitchenwareList: List<KitchenwareUiModel>) : KitchenwareListState()
            object NoKitchenware : KitchenwareListState()
        }
    }

    /**
     * These describe one-time actions such as toasts and navigation, kept apart from the state the
     * view redraws.
     */
    sealed class KitchenwareDetailsEvent : MviEvent {
        data class ShowKitchenwareAddConfirmation(val kitchenwareName: String) : KitchenwareDetailsEvent()
        data class ShowKitchenwareRemoveConfirmation(val kitchenwareName: String) : KitchenwareDetailsEvent()

        object ShowKitchenwareAddFailure : KitchenwareDetailsEvent()
        object ShowKitchenwareRemoveFailure : KitchenwareDetailsEvent()

        data class SeeAllRecipes(val kitchenwareKey: String, val kitchenwareName: String) : KitchenwareDetailsEvent()
        data class AddToNotebook(val topRecipeId: String, val variantId: String) : KitchenwareDetailsEvent()
        data class GoToRecipe(val groupFid: String, val domainKey: String, val fid: String) : KitchenwareDetailsEvent()

        /**
         * Unlike KitchenwareTileClick, which carries only the kitchenware id, this event also
         * needs the appliance id, the appliance group id and the accessory flag.
         */
        data class GoToKitchenwareDetails(
            val applianceId: String,
            val kitchenwareId: String,
            val applianceGroupId: String,
            val isSelectedAccessory: Boolean
        ) : KitchenwareDetailsEvent()

        data class GoToUserKitchenwareList(
            val applianceId: String,
            val userApplianceId: String,
            val isAccessorySelection: Boolean
        ) : KitchenwareDetailsEvent()

        data class GoToBuyKitchenwareWebView(val url: String) : KitchenwareDetailsEvent()

        /**
         * Adds the ButtonPlusServices value to the recipe identifiers from OnAddRecipe.
         */
        data class AddShowBottomSheet(
            val topRecipeId: String,
            val variantId: String,
            val services: ButtonPlusServices,
            val domainKey: String?,
            val isPersonalizedAdaptation: Boolean
        ) : KitchenwareDetailsEvent()
    }
}
