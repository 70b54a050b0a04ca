/*
 * Builds a weighing button-touch event whose action is set from the enum at construction. The
 * search query id and the result position are optional extras, added afterwards through the two
 * add methods.
 */
package com.zensavo.cookeat.analytics.events.weighing

import com.zensavo.modeventcollector.events.GSEventImpl

class WeighingButtonEvent(value: ParamValue) :
	GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

	enum class ParamValue(val value: String) {
		MEASURE_RECIPE_DETAIL("measure_recipe_detail"),
		MEASURE_SBS("measure_step_by_step"),
		MEASURE_SEARCH("measure_search"),
		SCALE_TARA("scale_tare")
	}

	fun addSearchQueryIdParam(queryId: String) {
		parameters["query_id"] = queryId
	}

	fun addRecipeSearchPositionParam(position: Int) {
		parameters["position"] = position
	}

	init {
		parameters["action"] = value.value
	}
}
