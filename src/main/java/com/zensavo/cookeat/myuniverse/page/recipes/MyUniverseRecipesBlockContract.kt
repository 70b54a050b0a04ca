/*
 * Declares the two sides of a view–presenter pairing for a recipes block. The Presenter side gets
 * one callback per user action, grouped by section: creations, notebooks, purchases, subscriptions
 * and personalized adaptations. The View side exposes the dialogs, bottom sheets and navigation
 * targets those callbacks can lead to.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

/**
 * Contract between the recipes block view and its presenter.
 */
interface MyUniverseRecipesBlockContract {

    interface View {
        val isActive: Boolean
        /**
         * topRecipeId is nullable, so this dialog can open with no recipe attached, unlike
         * showNotebookBottomSheet, which needs both ids.
         */
        fun showNotebookCreationDialog(topRecipeId: String?)
        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        /**
         * domainKey is nullable here, while goToRecipeDetail requires a non-null one.
         */
        fun showAddBottomSheet(
            topRecipeId: String,
            variantId: String,
            isPersonalizedAdaptation: Boolean,
            domainKey: String?
        )

        fun goToNotebookList()
        fun goToNotebooksList()
        fun goToSearchRecipesList()
        fun goToCreationsRecipesList()
        fun goToNotebookDetail(functionalId: String, title: String?, isDefaultType: Boolean)
        fun goToRecipeDetail(
            topRecipeId: String,
            variantId: String,
            domainKey: String,
            isRecipeTypePersonal: Boolean
        )

        fun goToPersonalizedAdaptationsRecipesList()
        fun goToUpdateProfile(packId: String)
        fun goToUgcCreationWebView(ugcCreationUrl: String)
        fun goToRecipeEditionWebView(url: String)
        fun showPersonalizedAdaptationCreationSuccessDialog()
        fun goToAuthenticationScreen(functionalId: String)
        fun goToPurchaseList()
        fun goToPackDetail(packKey: String)
        fun goToPaywall(planId: String, serviceType: ServiceType)
    }

    /**
     * Most callbacks carry only the identifiers the matching View call needs, so implementations
     * can forward them directly.
     */
    interface Presenter {
        fun onMyCreationUGCCreationCardClick()
        fun onMyCreationSeeAllTileClick()
        fun onMyCreationBookmarkClick(topRecipeId: String, variantId: String)
        fun onMyCreationPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onMyCreationSeeAllArrowClick()
        fun onMyCreationToBeCorrectedTileClick(functionalId: String)

        fun onNotebookSeeAllArrowClick()
        fun onNewNoteBookTileClick()
        fun onNotebookSeeAllTileClick()
        fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile)

        fun onPurchaseSeeAllArrowClick()
        fun onPurchaseSeeAllTileClick()
        fun onPurchaseTileClick(packKey: String, domainKey: String)

        /**
         * Both subscribe callbacks take only a planId, but View.goToPaywall also needs a
         * ServiceType, so the implementation must supply one for each callback.
         */
        fun onSubscribePremium(planId: String)
        fun onSubscribePersonalizedAdaptationService(planId: String)

        fun onPersonalizedAdaptationSeeAllArrowClick()
        fun onPersonalizedAdaptationSeeAllTileClick()
        fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String)
        fun onPersonalizedAdaptationRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        /**
         * The readiness flag is passed in when the block is shown, not read from the view.
         */
        fun onPersonalizedAdaptationBlockShow(isNewPersonalizedAdaptationReady: Boolean)

        fun onFindRecipeClick()
        fun onEmptyClick()

        /**
         * Takes the same four parameters as View.showAddBottomSheet, including a nullable
         * domainKey.
         */
        fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean, domainKey: String?)
        /**
         * Takes the functionalId that goToAuthenticationScreen also receives.
         */
        fun onFinishLoginAfterCreationToBeCorrectedClick(functionalId: String)
    }
}
