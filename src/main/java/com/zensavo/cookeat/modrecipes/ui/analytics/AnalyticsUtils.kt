/*
 * Builds analytics events for recipe search, notebook actions, cooking preferences and creation
 * tiles, and hands them to an injected event collector. sendSearchEvent is the most involved path:
 * it decides whether to report at all, fills a RecipeSearchEvent, and when filters are active
 * calls addFiltersParamToEvent. That method merges field filters from mapFacetFiltersAnalytics
 * with facet filters into JSON maps of included and excluded values. Search events go through
 * SearchCollectEventDelayed rather than straight to the collector. The collaborators are injected
 * lazily through Koin, so Koin must be started before the first event is sent.
 */
package com.zensavo.cookeat.modrecipes.ui.analytics

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.NotebookButtonEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.NotebookDeleteRecipeEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.NotebookFavoriteRecipeEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.NotebookUnFavoriteRecipeEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.search.RecipeSearchEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.MyCreationsTileTouchedEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.CookingPreferencesEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.regex.Pattern

object AnalyticsUtils : KoinComponent {

    /**
     * One Gson instance shared by every method to turn filter maps and id arrays into JSON
     * strings; it is built when the object is initialized, while the fields below are resolved
     * only on first use.
     */
    private val sJsonSerializer: Gson = GsonBuilder().create()
    private val eventCollector by inject<GSEventCollector>()
    private val featureFlagService by inject<FeatureFlagService>()
    private val isInSearch by inject<IsInSearchUseCase>()
    private val getCurrentQueryId by inject<GetCurrentQueryIdUseCase>()
    private val getRecipeSearchPosition by inject<GetRecipeSearchPositionUseCase>()

    /**
     * @param queryId        queryId
     * @param recipesIds     liste retournée par le search
     * @param searchContext  context of the search
     * @param searchUsedWord indicate if the [query] is a search used word
     */
    @JvmStatic
    fun sendSearchEvent(
        query: String?,
        searchBody: RecipesSearchBody,
        queryId: String,
        recipesIds: List<String>,
        searchContext: String,
        searchUsedWord: String? = null
    ) {
        // Nothing is reported when the body has no active filters and the query is null or empty,
        // so either a keyword or an active filter is enough to produce an event.
        if (!SearchBodyUtils.hasActiveFilters(
                searchBody,
                featureFlagService.isUgcFeatureEnabled()
            ) && TextUtils.isEmpty(query)
        ) {
            return
        }

        RecipeSearchEvent().run {
            this.keywords = query ?: ""
            // The filter fields start as empty strings and keep that value when no filter is
            // active, so they are never null on the sent event.
            this.excludedFilters = ""
            this.includedFilters = ""
            this.profileBasedFilters = ""
            this.queryId = queryId
            this.exposedRecipes = recipesIds
            this.context = searchContext
            this.usedWord = searchUsedWord

            if (SearchBodyUtils.hasActiveFilters(searchBody, featureFlagService.isUgcFeatureEnabled())) {
                // Extract included and excluded filters
                addFiltersParamToEvent(this, searchBody)
            }

            // Unlike the other events here, the search event goes to SearchCollectEventDelayed
            // instead of to eventCollector directly.
            SearchCollectEventDelayed.getInstance().startDelayed(this)
        }
    }

    private fun addFiltersParamToEvent(
        recipeSearchEvent: RecipeSearchEvent,
        searchBody: RecipesSearchBody
    ) {
        // Group 1 captures the word characters and spaces between the first pair of markers; a key
        // without markers is kept whole.
        val pattern = Pattern.compile("\u00a4\u00a4([\\w ]*)\u00a4\u00a4")
        val includedFilters = mapFacetFiltersAnalytics(searchBody, "inclusion")
        val excludedFilters = mapFacetFiltersAnalytics(searchBody, "exclusion")
        // Facet filters are appended to the maps built from field filters. For example, an
        // inclusion field filter on diet with values [a], plus an inclusion facet diet with key b,
        // gives diet=[a, b].
        for (ff in searchBody.facetFilters) {
            val isExclusion = "exclusion" == ff.type
            // Any type other than exclusion, null included, is counted as an inclusion.
            val filters = if (isExclusion) excludedFilters else includedFilters
            val filterKey = ff.facet

            val values: MutableList<String> = filters[filterKey] ?: ArrayList()
            // Keep only the value of keys wrapped in ¤¤ markers
            var key: String? = ff.key
            val matcher = pattern.matcher(key)
            if (matcher.find()) {
                key = matcher.group(1)
            }
            values.add(key!!)
            // Putting the list back matters only when it was newly created; an existing list is
            // already in the map.
            filters[filterKey!!] = values
        }

        // Each map is serialized as a JSON object from field name to value list, replacing the
        // empty-string defaults set in sendSearchEvent.
        recipeSearchEvent.includedFilters = sJsonSerializer.toJson(includedFilters)
        recipeSearchEvent.excludedFilters = sJsonSerializer.toJson(excludedFilters)
        recipeSearchEvent.profileBasedFilters =
                sJsonSerializer.toJson(toAnalyticsModel(searchBody.profileBasedFilters))
    }

    /**
     * Returns a new map from field name to a copy of its values for the field filters of the given
     * type. If two filters share a field, the later one replaces the earlier.
     */
    private fun mapFacetFiltersAnalytics(
        searchBody: RecipesSearchBody,
        type: String
    ): MutableMap<String, MutableList<String>> {
        val facetFilters: MutableMap<String, MutableList<String>> = HashMap()
        for (ffb in searchBody.fieldFilters) {
            // This writes inclusion back into the search body itself, so later readers of the same
            // body also see blank types as inclusion.
            if (TextUtils.isEmpty(ffb.type)) {
                ffb.type = "inclusion"
            }
            val field = ffb.field
            // Filters with no field, or on any of the five listed keys, are left out of the
            // analytics maps.
            if (type != ffb.type || field == null || field == "lang.key" || field == "market.key" ||
                field == "classifications.key_FOOD_COOKING" || field == "id.sourceSystem.key" ||
                field == "privacyLevel.key"
            ) {
                continue
            }
            // The values are copied so that appends in addFiltersParamToEvent do not change the
            // lists held by the search body.
            facetFilters[field] = ArrayList(ffb.values)
        }
        return facetFilters
    }

    @JvmStatic
    fun sendNotebookButtonTouchEvent(action: NotebookButtonEvent.NotebookActions) {
        val notebookButtonEvent = NotebookButtonEvent(action)
        eventCollector.collectEvent(notebookButtonEvent)
    }

    @JvmStatic
    fun sendDeleteRecipeFromNotebookEvent(recipesIds: Set<String>, notebookId: String) {
        // The ids are sent as a JSON array string in recipeList.
        val idArray = recipesIds.toTypedArray()
        NotebookDeleteRecipeEvent().run {
            this.notebookId = notebookId
            this.recipeList = sJsonSerializer.toJson(idArray)

            eventCollector.collectEvent(this)
        }
    }

    @JvmStatic
    fun sendFavoriteRecipeOnNotebookEvent(noteBookIds: Array<String>, recipeId: String) {
        val recipeEvent = NotebookFavoriteRecipeEvent()
        recipeEvent.notebookList = sJsonSerializer.toJson(noteBookIds)
        recipeEvent.recipeId = recipeId
        // The search query id and position are attached only while in search; otherwise those
        // fields keep the event's defaults.
        if (isInSearch()) {
            recipeEvent.searchQueryId = getCurrentQueryId()
            recipeEvent.recipeSearchPosition = getRecipeSearchPosition()
        }
        eventCollector.collectEvent(recipeEvent)
    }

    @JvmStatic
    fun sendUnfavoriteRecipeFromNotebookEvent(noteBookIds: Array<String>, recipeId: String) {
        // Unlike the favorite event, no search query id or position is attached here.
        val recipeUnFavoriteEvent = NotebookUnFavoriteRecipeEvent()
        recipeUnFavoriteEvent.notebookList = sJsonSerializer.toJson(noteBookIds)
        recipeUnFavoriteEvent.recipeId = recipeId
        eventCollector.collectEvent(recipeUnFavoriteEvent)
    }

    @JvmStatic
    fun sendCookingPreferencesEvent(
        sectionsCount: Int, programId: String, programLabel: String,
        cookingPreferences: List<UserCookingPreference>
    ) {
        // The constructor takes sectionsCount third, after the program id and label, not first as
        // in this method's parameters.
        eventCollector.collectEvent(
            CookingPreferencesEvent(
                programId,
                programLabel,
                sectionsCount,
                cookingPreferences
            )
        )
    }

    @JvmStatic
    fun sendCreateRecipeEvent() {
        // The create and edit tile events differ only in the action value passed.
        eventCollector.collectEvent(
            MyCreationsTileTouchedEvent(
                MyCreationsTileTouchedEvent.MyCreationsTileActions.TILE_CREATE_ACTION_VALUE
            )
        )
    }

    @JvmStatic
    fun sendEditRecipeEvent() {
        eventCollector.collectEvent(
            MyCreationsTileTouchedEvent(
                MyCreationsTileTouchedEvent.MyCreationsTileActions.TILE_EDIT_ACTION_VALUE
            )
        )
    }
}
