/*
 * Shows the explanation of the category switches once, and marks it as seen as soon as its view
 * exists. Each of the two buttons logs its own analytics event and then navigates up. The page
 * load is logged on every resume.
 */
package com.zensavo.cookeat.dislikedfood.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.analytics.DislikedFoodAnalyticsCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.analytics.DislikedFoodAnalyticsPageLoad
import com.zensavo.cookeat.dislikedfood.ui.analytics.toCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.information.usecase.DISLIKED_FOOD_INFORMATION_DISPLAYED_KEY
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.android.ext.android.inject

/**
 * Explains that switching a food category on excludes all its ingredients. Shown once.
 */
class DislikedFoodInformationFragment : Fragment() {

    /**
     * Injected lazily by Koin, so the collector is resolved on its first use.
     */
    private val eventCollector: GSEventCollector by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_disliked_food_information, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is written before any tap, so the screen counts as seen even when the user
        // leaves with back. ShouldDisplayDislikedFoodInformationUseCaseImpl reads this key and
        // from then on emits false.
        Hawk.put(DISLIKED_FOOD_INFORMATION_DISPLAYED_KEY, true)
        // requireViewById throws when the inflated layout has no view with this id.
        ViewCompat.requireViewById<View>(view, R.id.btDislikedFoodInformationUnderstand).setOnClickListenerWithThrottle {
            eventCollector.collectEvent(DislikedFoodAnalyticsCustomEvent.ButtonTouchedInside.UnderstandToggleInfo.toCustomEvent())
            // Pops this screen and returns to the one that opened it.
            findNavController().navigateUp()
        }
        ViewCompat.requireViewById<View>(view, R.id.btDislikedFoodInformationClose).setOnClickListenerWithThrottle {
            eventCollector.collectEvent(DislikedFoodAnalyticsCustomEvent.ButtonTouchedInside.CloseToggleInfo.toCustomEvent())
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so coming back to this screen from another app logs the page
        // again.
        eventCollector.collectPageLoad(DislikedFoodAnalyticsPageLoad.Information)
    }
}
