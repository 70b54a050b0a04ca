package com.zensavo.cookeat.inspiration.featurediscover.shoppinglist

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.inspiration.featurediscover.AbsFeatureDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.featurediscover.shoppinglist.analytics.ShoppingListDiscoverAnalyticsCustomEvent
import com.zensavo.cookeat.inspiration.featurediscover.shoppinglist.analytics.toCustomEvent
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

class ShoppingListDiscoverDialogFragment : AbsFeatureDiscoverDialogFragment() {

    /**
     * Must stay declared above secondDescriptionResourceId, because initializers run top to bottom
     * and that one reads this lazy delegate during construction. Koin must already be started when
     * the fragment is created, including when the system recreates it.
     */
    private val appConfigurationApi: AppConfigurationApi by inject()

    /**
     * Get the text resource id that will be display in the body part of dialog fragment.
     *
     * @return the resource id.
     */
    override val firstDescriptionResourceId: Int = R.string.common_inspiration_shopping_list_discover_title

    /**
     * Get the text resource id that will be display in the body part of dialog fragment.
     *
     * @return the resource id.
     */
    override val secondDescriptionResourceId: Int = if (appConfigurationApi.isAggregationServiceEnabled()) {
        // Chosen once at construction, so a later change of the aggregation flag only shows in a
        // new fragment instance.
        R.string.common_inspiration_shopping_list_discover_with_aggregation_description
    } else {
        R.string.common_inspiration_shopping_list_discover_without_aggregation_description
    }

    /**
     * Get the text resource id that will be display in the accept button.
     *
     * @return the resource id.
     */
    override val actionButtonResourceId: Int = R.string.common_discover

    /**
     * Get the analytics event to send when the action button is touch.
     *
     * @return the GS event to be sent.
     */
    override val actionButtonTouchedInsideEvent: GSEvent = ShoppingListDiscoverAnalyticsCustomEvent.ButtonTouchedInside.Discover.toCustomEvent()

    /**
     * Get the analytics event to send when the ignore button is touch.
     *
     * @return the GS event to be sent.
     */
    override val ignoreButtonTouchedInsideEvent: GSEvent = ShoppingListDiscoverAnalyticsCustomEvent.ButtonTouchedInside.Ignore.toCustomEvent()

    /**
     * Navigate to the feature.
     */
    override fun goToRedirectionScreen() {
        // Requires an attached AppCompatActivity host; otherwise the cast throws.
        NavigationManager.getInstance()
            .goTo(activity as AppCompatActivity, "MealPlanningPath")
    }

    companion object {

        val TAG: String = ShoppingListDiscoverDialogFragment::class.java.simpleName
    }
}
