/*
 * Defines the two sides of the partner profile screen. The View displays partner data, recipe
 * tiles, bottom sheets and errors. The Presenter receives start and click events and drives the
 * View in response.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices

interface ProfilePartnerContract {
    interface View {
        /**
         * The presenter checks this before each call. When it is false, the presenter sends its
         * calls to a view that does nothing.
         */
        val isActive: Boolean
        /**
         * The presenter passes true when the partner id is missing or the partner fails to load.
         */
        fun showError(isFatal: Boolean = false)
        fun showRecipes(recipesList: List<ProfilePartnerRecipesAdapterItem>)
        /**
         * Called just before the next page of recipes is requested.
         */
        fun loadMore()
        fun goToRecipeDetail(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun setWebsiteIcon(@DrawableRes websiteIconDrawableResId: Int)
        fun setCrossSellingIcon(@DrawableRes crossSellingDrawableResId: Int)
        fun openExternalLink(url: String)
        fun showPartner(partner: Partner)
        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        fun showAddBottomSheet(
            topRecipeId: String,
            variantId: String,
            services: ButtonPlusServices,
            domainKey: String?,
            isPersonalizedAdaptation: Boolean
        )

        fun showNoRecipe()
    }

    interface Presenter {
        fun start()
        /**
         * Pages are zero-based. A page is fetched only while page times the page size is below the
         * known total.
         */
        fun loadRecipes(page: Int)

        /**
         * Asks for the page after the last one fetched.
         */
        fun loadMoreRecipes()
        fun onRecipeTileClick(
            topRecipeId: String,
            variantId: String,
            recipeDomainKey: String,
            premiumStatus: RecipePremiumStatus?,
            activity: AppCompatActivity?
        )

        fun onWebSiteClick(webSiteUrl: String)
        fun onCrossSellingCallToActionClick(url: String)
        fun onBookmarkClick(topRecipeId: String, variantId: String)
        fun onAddClicked(topRecipeId: String, variantId: String, domainKey: String?, isPersonalizedAdaptation: Boolean)
    }
}
