package com.zensavo.cookeat.modrecipes.ui.analytics.events.search

import com.zensavo.modeventcollector.events.GSEventImpl
import java.util.Locale

/**
 * This event informs about the recipe search
 *
 * Parameters:
 * * filters_included: string - id of the included filters.
 * * filters_excluded: string - id of the excluded filters.
 * * filters_profile_based: string - id of the profile-based filters.
 * * keywords: string - Keywords expressed in the search, lower case, trimmed.
 * * query_id: string - Query ID of the search request ("" if not set).
 * * exposed_recipes_list: list of string - List of recipes ID output by the search Engine (empty if not set).
 * * context: string - Scenario of search ("" if not set).
 * * used_word [optional]: string - Word used instead of searched keyword when open search was not able to find an answer.
 *
 */
open class RecipeSearchEvent : GSEventImpl(TYPE, "DATATRACKING_SEBANALYTICS") {

	companion object {
		const val TYPE = "SEARCH"
	}

	/**
	 * The nullable setters ignore null, so assigning null never clears a value already stored. The
	 * getter returns null until one is set.
	 */
	var includedFilters: String?
		get() = parameters[ELEMENT_SEARCH_INCLUDED_FILTERS] as String?
		set(filters) {
			if (filters != null) parameters.put(ELEMENT_SEARCH_INCLUDED_FILTERS, filters)
		}

	var excludedFilters: String?
		get() = parameters[ELEMENT_SEARCH_EXCLUDED_FILTERS] as String?
		set(filters) {
			if (filters != null) parameters.put(ELEMENT_SEARCH_EXCLUDED_FILTERS, filters)
		}

	var profileBasedFilters: String?
		get() = parameters[ELEMENT_SEARCH_PROFILE_BASED_FILTERS] as String?
		set(filters) {
			if (filters != null) parameters.put(ELEMENT_SEARCH_PROFILE_BASED_FILTERS, filters)
		}

	var keywords: String?
		get() = parameters[ELEMENT_SEARCH_KEYWORDS] as String?
		set(keywords) {
			// Stored lowercased with the default locale, then trimmed. For example, "  Pasta Bake
			// " becomes "pasta bake".
			if (keywords != null) parameters.put(
				ELEMENT_SEARCH_KEYWORDS,
				keywords.lowercase(Locale.getDefault()).trim()
			)
		}

	/**
	 * queryId and context fall back to "" when unset, and assigning "" still stores the key.
	 */
	var queryId: String
		get() = (parameters[ELEMENT_SEARCH_QUERY_ID] as String?) ?: ""
		set(queryId) {
			parameters.put(ELEMENT_SEARCH_QUERY_ID, queryId)
		}

	/**
	 * Only the List type is checked by the cast, not its elements. Although the type is nullable,
	 * the getter returns an empty list when unset.
	 */
	@Suppress("UNCHECKED_CAST")
	var exposedRecipes: List<String>?
		get() = (parameters[ELEMENT_EXPOSED_RECIPES] as List<String>?) ?: emptyList()
		set(exposedRecipes) {
			if (exposedRecipes != null) parameters.put(ELEMENT_EXPOSED_RECIPES, exposedRecipes)
		}

	var context: String
		get() = (parameters[ELEMENT_SEARCH_CONTEXT] as String?) ?: ""
		set(context) {
			parameters.put(ELEMENT_SEARCH_CONTEXT, context)
		}

	var usedWord: String?
		get() = parameters[ELEMENT_SEARCH_USED_WORD] as String?
		set(usedWord) {
			if (usedWord != null) parameters.put(ELEMENT_SEARCH_USED_WORD, usedWord)
		}


}
