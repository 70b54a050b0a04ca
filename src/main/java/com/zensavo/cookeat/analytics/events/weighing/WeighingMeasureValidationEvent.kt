/*
 * Builds a measure validation event that always carries the search query id and the position.
 * Optional setters then add further details. A detail that is never set stays absent, and a
 * repeated call overwrites the earlier value.
 */
package com.zensavo.cookeat.analytics.events.weighing

import com.zensavo.modeventcollector.events.GSEventImpl

class WeighingMeasureValidationEvent(queryId: String, recipeSearchPosition: Int) :
	GSEventImpl("MEASURE_VALIDATION", "DATATRACKING_SEBANALYTICS") {

	init {
		parameters["query_id"] = queryId
		parameters["position"] = recipeSearchPosition
	}

	fun setParamValueFoodLabel(foodLabel: String) {
		parameters["food_label"] = foodLabel
	}

	fun setParamNameMeasure(measure: String) {
		parameters["measure"] = measure
	}

	fun setParamNameTargetMeasure(targetMeasure: String) {
		parameters["target_measure"] = targetMeasure
	}

	fun setParamNameUnit(unit: String) {
		parameters["unit"] = unit
	}

	fun setParamNameRecipeId(recipeId: String) {
		parameters["recipe_id"] = recipeId
	}

	fun setParamValueMode(value: EventParamValueMode) {
		// Stores the enum constant name itself, FROM_APP or FROM_SCALE, unlike the lowercase codes
		// used by the other events.
		parameters["mode"] = value.name
	}

	enum class EventParamValueMode {
		FROM_APP, FROM_SCALE
	}
}
