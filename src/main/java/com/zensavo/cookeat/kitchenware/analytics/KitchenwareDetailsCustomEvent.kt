/*
 * Defines analytics events for the kitchenware details page as a type string plus a parameter map,
 * and turns them into GSEvent objects for the event collector. Button events share one type and
 * differ by their action value; the page-consult event carries the kitchenware id.
 */
package com.zensavo.cookeat.kitchenware.analytics

import com.zensavo.modeventcollector.events.GSEvent

sealed class KitchenwareDetailsCustomEvent(val type: String, val params: MutableMap<String, Any>) {
    /**
     * Builds a new event from this object's type and params on every call.
     */
    fun toCustomEvent(): GSEvent = KitchenwareDetailsGSEvent(type, params)

    sealed class ButtonTouchedInside(
        val action: String,
        private val additionalParams: Map<String, Any> = emptyMap()
    ) : KitchenwareDetailsCustomEvent(
        "BUTTON_TOUCHED_INSIDE",
        mutableMapOf<String, Any>("action" to action).apply {
            // Extra params are added after action, so an action key in additionalParams would
            // replace it; no subclass here passes any.
            putAll(additionalParams)
        }
    ) {
        object AddAccessory : ButtonTouchedInside("add_accessory")
        object AddToNotebook : ButtonTouchedInside("recipe_tile_notebook_recipe_add")
        object BuyKitchenware : ButtonTouchedInside("buy_on_line")
        object DeleteAccessory : ButtonTouchedInside("delete_accessory")
        object AddAccessoryConfirmationSee : ButtonTouchedInside("kitchenware_list_confirmation_addition_notif")
        object DeleteAccessoryConfirmationSee : ButtonTouchedInside("kitchenware_list_confirmation_deletion_notif")
        object SeeAllRecipes : ButtonTouchedInside("kitchenware_page_see_recipes")
        object SeeAllKitchenware : ButtonTouchedInside("kitchenware_page_see_all_kitchenware")
    }

    class KitchenwarePageConsult(kitchenwareId: String) :
        KitchenwareDetailsCustomEvent("KITCHENWARE_PAGE_CONSULT", mutableMapOf("kitchenware_id" to kitchenwareId))
}
