package com.zensavo.cookeat.inspiration.featurediscover

import com.zensavo.cookeat.inspiration.usecase.GetInspirationIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent

/**
 * A feature discover pop-up: the action button opens the feature, the ignore button only closes;
 * each click is counted with its event.
 */
class FeatureDiscoverPresenter(
    private val view: FeatureDiscoverContract.View,
    private val actionButtonTouchedInsideEvent: GSEvent,
    private val ignoreButtonTouchedInsideEvent: GSEvent,
    private val eventCollector: GSEventCollector,
    private val getInspirationIllustration: GetInspirationIllustrationUseCase
) : FeatureDiscoverContract.Presenter {

    override fun getIllustrationResId(): Int = getInspirationIllustration().featureDiscoverImageResId

    override fun onActionButtonClick() {
        eventCollector.collectEvent(actionButtonTouchedInsideEvent)
        view.goToRedirectionScreen()
    }

    override fun onIgnoreButtonClick() {
        eventCollector.collectEvent(ignoreButtonTouchedInsideEvent)
    }
}
