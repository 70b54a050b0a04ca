/*
 * Handles the weighing button in step-by-step recipe view: it opens the weighing path with the
 * recipe and ingredient ids as navigation parameters, then records a weighing analytics event.
 * Search context is added to that event only while a search is active. The use cases and collector
 * are resolved lazily through Koin.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.analytics.events.weighing.WeighingButtonEvent
import com.zensavo.cookeat.modrecipes.ui.service.SbsWeighingButtonListener
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CktSbsWeighingButtonListener : SbsWeighingButtonListener, KoinComponent {

    private val navigationManager: NavigationManager by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()
    private val eventCollector: GSEventCollector by inject()

    override fun onButtonClicked(activity: Activity?, recipeGroupingId: String, recipeVariantId: String, weighingIngredientIds: List<String>) {
        // The grouping and variant ids always come first, followed by any ingredient ids.
        val params = mutableListOf(
            NavigationParameter("RECIPE_GROUPING_ID", recipeGroupingId),
            NavigationParameter("RECIPE_VARIANT_ID", recipeVariantId)
        )

        // Each ingredient id becomes its own parameter under the same repeated key. For example,
        // ids ["a", "b"] give four parameters in total, and an empty list gives only the two
        // recipe ids.
        weighingIngredientIds.forEach {
            params.add(NavigationParameter("FILTERED_INGREDIENTS_ID", it))
        }

        // Navigation runs before the analytics event is built, so the weighing screen opens even
        // if event collection later fails.
        navigationManager.goTo(activity as AppCompatActivity, "WeighingPath", *params.toTypedArray())

        val weighingEvent = WeighingButtonEvent(WeighingButtonEvent.ParamValue.MEASURE_SBS)
        // The query id and search position are attached only when isInSearch() is true. Outside a
        // search, the event carries just the MEASURE_SBS value.
        if (isInSearch()) {
            weighingEvent.addSearchQueryIdParam(getCurrentQueryId())
            weighingEvent.addRecipeSearchPositionParam(getRecipeSearchPosition())
        }
        eventCollector.collectEvent(weighingEvent)
    }
}
