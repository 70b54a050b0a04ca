/*
 * Models the search home analytics events as a type string plus a mutable parameter map, which
 * toCustomEvent hands on as a SearchHomeV2GSEvent. Button events start their map with an "action"
 * entry and merge any extra parameters into it. The express search event starts with an empty map
 * and fills it in its init block.
 */
package com.zensavo.cookeat.search.v2.home.analytics

sealed class SearchHomeV2CustomEvent constructor(
    val type: String,
    val params: MutableMap<String, Any>
) {

    sealed class ButtonTouchedInside(
            val action: String,
            private val additionalParams: Map<String, Any> = mapOf()
    ) : SearchHomeV2CustomEvent(
            type = "BUTTON_TOUCHED_INSIDE",
            params = mutableMapOf<String, Any>("action" to action).apply {
                /**
                 * The extra parameters are merged after "action" is put in, so an extra key named
                 * "action" replaces the action value.
                 */
                putAll(additionalParams)
            }
    ) {

        // Each of these objects is a single instance, so its map is built once and the same map
        // backs every use of that event.
        object CulinaryTechniques : ButtonTouchedInside(action = "home_search_culinary_technics")

        object FoodCooking : ButtonTouchedInside(action = "search_food_cooking")

        object AllRecipes : ButtonTouchedInside(action = "see_all_recipes")

        object Packs : ButtonTouchedInside(action = "search_pack")

        object Notebooks : ButtonTouchedInside(action = "notebooks_from_search")

        object MyFridge : ButtonTouchedInside(action = "search_fridge")

        object BasicPreparation : ButtonTouchedInside(action = "home_search_basic_preparation")

        object PerfectMix : ButtonTouchedInside(action = "search_home_perfect_mix_tile")
    }

    class ExpressSearchConsult(
        val id: String,
        val order: Int,
        val count: Int
    ) : SearchHomeV2CustomEvent(
        type = "EXPRESS_SEARCH_CONSULT",
        params = mutableMapOf()
    ) {
        /**
         * This runs after the superclass constructor has stored the empty map, so the three
         * entries go into that same map, e.g. id "g1", order 2, count 5 gives
         * gallery_search_id=g1, ranking=2, max_ranking=5.
         */
        init {
            params.apply {
                put("gallery_search_id", id)
                put("ranking", order)
                put("max_ranking", count)
            }
        }
    }

    /**
     * Hands over this event's own params map as it stands.
     */
    fun toCustomEvent() = SearchHomeV2GSEvent(
            type = type,
            params = params
    )
}
