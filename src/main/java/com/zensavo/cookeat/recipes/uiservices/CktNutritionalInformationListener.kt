/*
 * Handles a tap on the nutritional "know more" action by first recording a page-load analytics
 * event, then opening a content detail screen. All five collaborators are resolved lazily through
 * Koin on first use. The event carries search context only while the user is in a search;
 * otherwise it sends an empty query id and a position of -1.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.app.Activity
import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.cookeat.modrecipes.ui.service.NutritionalInformationListener
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CktNutritionalInformationListener : NutritionalInformationListener, KoinComponent {

    private val navigationManager: NavigationManager by inject()
    private val eventCollector: GSEventCollector by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()

    override fun onKnowingMoreClicked(activity: Activity, contentTypeName: String, contentId: String, contentTitle: String) {
        // The analytics event is collected before navigation starts, so the tap is recorded ahead
        // of the screen change.
        eventCollector.collectPageLoad(
            CookeatPageLoad(
                sectionLabel = "RECIPE",
                elementType = "Recipe_Nutritional_More_Info",
                queryId = if (isInSearch()) getCurrentQueryId() else "",
                recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
            )
        )
        // The caller's type, id and title are passed unchanged under the keys type, id and title
        // to the ContentDetailPath route.
        navigationManager.goTo(
            activity,
            "ContentDetailPath",
            NavigationParameter("type", contentTypeName),
            NavigationParameter("id", contentId),
            NavigationParameter("title", contentTitle)
        )
    }
}
