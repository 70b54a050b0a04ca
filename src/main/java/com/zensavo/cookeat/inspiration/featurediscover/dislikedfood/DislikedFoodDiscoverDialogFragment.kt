/*
 * Supplies the content and behavior that AbsFeatureDiscoverDialogFragment leaves open for a
 * feature-discovery dialog about disliked food. The overrides provide two description string
 * resources, the action button label, one analytics event for each button, and the navigation
 * target. The string ids come from getters, while the two events are built once when the fragment
 * is constructed.
 */
package com.zensavo.cookeat.inspiration.featurediscover.dislikedfood

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.featurediscover.AbsFeatureDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.featurediscover.dislikedfood.analytics.DislikedFoodDiscoverAnalyticsCustomEvent
import com.zensavo.cookeat.inspiration.featurediscover.dislikedfood.analytics.toCustomEvent
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modnavigation.service.NavigationManager

class DislikedFoodDiscoverDialogFragment : AbsFeatureDiscoverDialogFragment() {

    override val firstDescriptionResourceId: Int
        get() = R.string.common_inspiration_dislikedfood_declaration_discover_description_first_part
    override val secondDescriptionResourceId: Int
        get() = R.string.common_inspiration_dislikedfood_declaration_discover_description_second_part
    override val actionButtonResourceId: Int
        get() = R.string.common_inspiration_dislikedfood_declaration_discover_declare_button
    override val actionButtonTouchedInsideEvent: GSEvent =
        DislikedFoodDiscoverAnalyticsCustomEvent.ButtonTouchedInside.Declare.toCustomEvent()
    override val ignoreButtonTouchedInsideEvent: GSEvent =
        DislikedFoodDiscoverAnalyticsCustomEvent.ButtonTouchedInside.Ignore.toCustomEvent()

    override fun goToRedirectionScreen() {
        // The cast requires the fragment to be attached to an AppCompatActivity. Otherwise it
        // throws before any navigation happens.
        NavigationManager.getInstance().goTo(activity as AppCompatActivity, "CktProfilesPath")
    }

    companion object {

        val TAG: String = DislikedFoodDiscoverDialogFragment::class.java.simpleName
    }
}
