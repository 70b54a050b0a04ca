/*
 * Turns a shopping-list navigation request into a function object that takes a FragmentActivity.
 * When invoked, it passes the stored variant, domain key and personalization flag to the
 * fragment's goToShoppingList. It also passes a fresh add-to-shopping-list analytics event.
 */
package com.zensavo.cookeat.kitchenware

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent

internal class AddToShoppingListAction(
    private val activity: FragmentActivity,
    private val fragment: KitchenwareDetailsFragment,
    private val variantId: String,
    private val domainKey: String,
    private val isPersonalizedAdaptation: Boolean
) : (FragmentActivity) -> Unit {

    /**
     * Works from the activity given at construction and does nothing unless it is an
     * AppCompatActivity; inside run, this refers to that activity.
     */
    override fun invoke(it: FragmentActivity) {
        (activity as? AppCompatActivity)?.run {
            fragment.goToShoppingList(
                parentActivity = this,
                variantId = variantId,
                domainKey = domainKey,
                isPersonalizedAdaptation = isPersonalizedAdaptation,
                gsEvent = RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent()
            )
        }
    }
}
