/*
 * Builds a SHARE analytics event that always carries recipe_id, even when it is empty. The sharing
 * method, search query id and position are optional and are added after construction through the
 * three methods.
 */
package com.zensavo.cookeat.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.ELEMENT_SEARCH_QUERY_ID
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics event for recipe sharing
 * @param recipeId : can be empty in some cases.
 */
class RecipeShareEvent constructor (val recipeId: String) :
	GSEventImpl("SHARE", "DATATRACKING_SEBANALYTICS") {

	init {
		parameters.put("recipe_id", recipeId)
	}

	enum class SharingMethod(val technicalValue: String) {
		FACEBOOK("facebook"), EMAIL("email"), GENERIC("generic")
	}

	fun setSharingMethod(sharingMethod: SharingMethod) {
		parameters.put("sharing_method", sharingMethod.technicalValue)
    }

	fun addSearchQueryIdParam(queryId: String) {
        // Writes under the ELEMENT_SEARCH_QUERY_ID key, the same key that RecipeSearchEvent and
        // the button-touch events write.
        parameters.put(ELEMENT_SEARCH_QUERY_ID, queryId)
	}

	fun addRecipeSearchPositionParam(position: Int) {
		parameters.put("position", position)
	}

}
