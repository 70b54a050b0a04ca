/*
 * Defines freemium analytics events and converts them into event-collector events. A CustomEvent
 * subclass fills the shared params map in its init block. toGsEvent then copies the type and
 * params into a new GSEventImpl tagged "DATATRACKING_SEBANALYTICS".
 */
package com.zensavo.cookeat.monetization.freemium.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

object FreemiumAnalyticsDictionary {

    sealed class CustomEvent(
        val type: String,
        val params: MutableMap<String, Any>
    ) {
        /**
         * Each call creates a new event. The params entries are copied when the event is built, so
         * keys added to params afterwards are not carried into an event that already exists.
         */
        fun toGsEvent(): GSEvent {
            return object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
                init {
                    parameters.putAll(params)
                }
            }
        }

        /**
         * Always reports type "FREEMIUM_TILE_SERVICE" with exactly the keys tile_context and
         * element_type. For example, ShowPaywall(ElementType.Search) gives tile_context "Home" and
         * element_type "Search".
         */
        data class ShowPaywall(
            val elementType: ElementType,
            val tileContext: TileContext = TileContext.Empty
        ) : CustomEvent("FREEMIUM_TILE_SERVICE", mutableMapOf()) {
            init {
                params["tile_context"] = tileContext.key
                params["element_type"] = elementType.key
            }
        }

        enum class ElementType(val key: String) {
            Home("Home"),
            PlanTabDetail("Plan_Tab_detail"),
            AccountMyProfile("Account_My_Profile"),
            AccountMyRecipes("Account_My_Recipes"),
            Search("Search"),
            Filter("Filter"),
            RecipeSearchHomepage("Recipe_Search_Homepage"),
            RecipeDetail("Recipe_Detail")
        }

        enum class TileContext(val key: String) {
            /**
             * Empty's key is "Home", so the default tile context is sent as "Home", not as an
             * empty string.
             */
            Empty("Home"),
            MealPlanning("meal_planning"),
            ShoppingList("shopping_list"),
            ExcludedFood("excluded_food"),
            Recommendation("recommendation"),
            Ugc("ugc"),
            PersonalizedAdaptation("personalized_adaptation"),
            PerfectMix("perfect_mix"),
            Notebook("notebook")
        }
    }
}
