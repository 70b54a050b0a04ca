/*
 * Handles the weighing button shown in search: it opens the weighing path, passing the starting
 * ingredient, and then records a MEASURE_SEARCH weighing event.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.app.Activity
import com.zensavo.cookeat.analytics.events.weighing.WeighingButtonEvent
import com.zensavo.cookeat.modrecipes.ui.service.SearchWeighingButtonListener
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CktSearchWeighingButtonListener : SearchWeighingButtonListener, KoinComponent {

    private val navigationManager: NavigationManager by inject()
    private val eventCollector: GSEventCollector by inject()

    override fun onButtonClicked(activity: Activity, weighingIngredientId: String?) {
        // A null weighingIngredientId is passed on unchanged under STARTED_INGREDIENT_ID.
        navigationManager.goTo(activity, "WeighingPath", NavigationParameter("STARTED_INGREDIENT_ID", weighingIngredientId))
        // Unlike the step-by-step listener, this event never gets a query id or search position
        // attached.
        eventCollector.collectEvent(WeighingButtonEvent(WeighingButtonEvent.ParamValue.MEASURE_SEARCH))
    }
}
