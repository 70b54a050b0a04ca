/*
 * Declares the MVI contract for the Purchasely paywall screen: one state, the one-off events sent
 * to the view and the user intents the view sends back. The state holds no data, so events carry
 * everything the view reacts to.
 */
package com.zensavo.cookeat.monetization.purchasely.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.pack.model.shared.Pack

interface PurchaselyPaywallContract {

    /**
     * A singleton with no fields, so it can never carry screen data.
     */
    object PremiumSubscriptionState : MviState

    sealed class PremiumSubscriptionEvent : MviEvent {
        object GoToOnBoardingFirstPage : PremiumSubscriptionEvent()
        data class LoadPurchaselyFragment(val assetId: String) : PremiumSubscriptionEvent()
        data class DisplayNotebookPurchased(val pack: Pack) : PremiumSubscriptionEvent()
        data class DisplayDiscoverFeaturesPurchased(val pack: Pack) : PremiumSubscriptionEvent()
        /**
         * Both ids are non-null here, while the matching DisplayConfirmationDialog intent has them
         * nullable.
         */
        data class DisplayPackPurchasedConfirmation(
            val assetId: String,
            val packKey: String
        ) : PremiumSubscriptionEvent()

        object DisplaySubscriptionPurchasedConfirmation : PremiumSubscriptionEvent()
        object ShowGenericError : PremiumSubscriptionEvent()
        object FinishActivity : PremiumSubscriptionEvent()
        object GetAssetIdFromIntent : PremiumSubscriptionEvent()
        /**
         * Shares its name with the GoToMyAccount intent, so references need the sealed parent as
         * qualifier.
         */
        object GoToMyAccount : PremiumSubscriptionEvent()
    }

    sealed class PremiumSubscriptionUserIntent : MviUserIntent {
        sealed class LoadPaywall : PremiumSubscriptionUserIntent() {
            /**
             * Subscription and Pack differ only by type; either may carry a null assetId.
             */
            data class Subscription(val assetId: String?) : LoadPaywall()
            data class Pack(val assetId: String?) : LoadPaywall()
        }

        data class DisplayConfirmationDialog(
            val type: CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType,
            val assetId: String?,
            val packKey: String?
        ) : PremiumSubscriptionUserIntent()

        /**
         * Destination is nullable.
         */
        data class OnDialogResult(
            val destination: PurchaselyPaywallActivity.Destination?
        ) : PremiumSubscriptionUserIntent()

        object OnDisconnectClick : PremiumSubscriptionUserIntent()
        object GoToMyAccount : PremiumSubscriptionUserIntent()
    }
}
