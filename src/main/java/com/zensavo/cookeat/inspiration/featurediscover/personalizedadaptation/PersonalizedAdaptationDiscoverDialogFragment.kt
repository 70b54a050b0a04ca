/*
 * Fills AbsFeatureDiscoverDialogFragment's hooks for a personalized-adaptation discovery dialog.
 * It overrides one description, a button label and two button analytics events, and its
 * redirection goes to the my-recipes path. Unlike the disliked-food variant, it declares no second
 * description.
 */
package com.zensavo.cookeat.inspiration.featurediscover.personalizedadaptation

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.featurediscover.AbsFeatureDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.featurediscover.personalizedadaptation.analytics.PersonalizedAdaptationDiscoverAnalyticsCustomEvent
import com.zensavo.cookeat.inspiration.featurediscover.personalizedadaptation.analytics.toCustomEvent
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modnavigation.service.NavigationManager

class PersonalizedAdaptationDiscoverDialogFragment : AbsFeatureDiscoverDialogFragment() {

    override val firstDescriptionResourceId: Int
        get() = R.string.common_inspiration_personalized_adaptation_discover_description
    /**
     * Returning null relies on the base property's nullable Int? type, so no second description
     * resource is given.
     */
    override val secondDescriptionResourceId: Int?
        get() = null
    override val actionButtonResourceId: Int
        get() = R.string.common_inspiration_personalized_adaptation_discover_button
    /**
     * The events are created once, at construction, rather than on each read like the getters
     * above.
     */
    override val actionButtonTouchedInsideEvent: GSEvent =
        PersonalizedAdaptationDiscoverAnalyticsCustomEvent.ButtonTouchedInside.Discover.toCustomEvent()
    override val ignoreButtonTouchedInsideEvent: GSEvent =
        PersonalizedAdaptationDiscoverAnalyticsCustomEvent.ButtonTouchedInside.Ignore.toCustomEvent()

    override fun goToRedirectionScreen() {
        NavigationManager.getInstance().goTo(activity as AppCompatActivity, "CktMyUniverseMyRecipesPath")
    }

    companion object {

        val TAG: String = PersonalizedAdaptationDiscoverDialogFragment::class.java.simpleName
    }
}
