/*
 * Every handled click first runs its navigation, or the sign-up or cookie callback supplied at
 * construction, and then sends its analytics event. A click on any other kind of item does
 * nothing.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.listeners

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.recommendation.main.block.RecommendationBlock
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.api.RecipesConstants

/**
 * Clicks of the suggestion block: the recipe opens it; the action tile asks the user to sign in
 * (action 0) or to accept the personalisation cookies (action 1).
 */
class SuggestionClickListener(
    private val onClickListener: RecommendationBlock.OnRecommendationBlockClickListener,
    private val startSignUp: () -> Unit,
    private val openCookies: () -> Unit
) : RecommendationItemClickedListener {
    override fun onItemClicked(item: RecommendationItem, position: Int) {
        when (item) {
            is RecommendationItem.RecipeItem.SuggestionRecipeItem -> {
                // A recipe with no premium status opens as free.
                onClickListener.onSuggestionRecipeClick(
                    item.topRecipeId,
                    item.variantId,
                    item.domain.key,
                    item.premiumStatus ?: RecipesConstants.RecipePremiumStatus.Free
                )
                // Unlike the mixed gallery's event, this one carries no position.
                AnalyticsUtils.sendInspirationBlockSuggestionCardEvent()
            }
            is RecommendationItem.ActionItem -> when (item.action) {
                ACTION_SIGN_UP -> {
                    startSignUp()
                    AnalyticsUtils.sendLoginIncitementEvent()
                }
                ACTION_COOKIES -> {
                    // Opening the cookie screen is left to the lambda the caller supplied.
                    openCookies()
                    AnalyticsUtils.sendCustomizationCookieIncitementEvent()
                }
            }
            else -> Unit
        }
    }

    /**
     * item.action is compared with these codes, and an action tile that holds any other value is
     * ignored.
     */
    private companion object {
        const val ACTION_SIGN_UP = 0
        const val ACTION_COOKIES = 1
    }
}
