/*
 * Declares the page-view events for onboarding v2, each a singleton that passes a section label
 * and an element name to GSPageLoadEvent. The four Welcome slides share the SLIDESHOW section and
 * differ only by element name, while Feature and Personalization share ONBOARDING.
 */
package com.zensavo.cookeat.onboarding.v2.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

sealed class OnBoardingV2AnalyticsPageLoad(sectionLabel: String, elementType: String) : GSPageLoadEvent(sectionLabel, elementType) {
    sealed class Welcome(sectionLabel: String, elementType: String) : OnBoardingV2AnalyticsPageLoad(sectionLabel, elementType) {
        object Product : Welcome("SLIDESHOW", "Slideshow_Welcome")

        object Inspiration : Welcome("SLIDESHOW", "Slideshow_Inspiration")

        object Experience : Welcome("SLIDESHOW", "Slideshow_Experience")

        object Cooking : Welcome("SLIDESHOW", "Slideshow_Cooking")
    }

    object Feature : OnBoardingV2AnalyticsPageLoad("ONBOARDING", "Onboarding_Services_Presentation")

    object Personalization : OnBoardingV2AnalyticsPageLoad("ONBOARDING", "Onboarding_Personalization_Screen")
}
