/*
 * Declares contact page-load events handed to GSPageLoadEvent as a section label plus element
 * type; one object covers the onboarding not-found-product page.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

internal sealed class ContactAnalyticsPageLoad(
    sectionLabel: String,
    elementType: String,
) : GSPageLoadEvent(sectionLabel, elementType) {
    data object NotFoundProduct : ContactAnalyticsPageLoad(
        sectionLabel = "ONBOARDING",
        elementType = "Do_Not_Find_Product_Onboarding"
    )
}
