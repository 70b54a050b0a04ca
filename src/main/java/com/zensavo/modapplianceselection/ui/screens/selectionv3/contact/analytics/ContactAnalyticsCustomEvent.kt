/*
 * Defines contact-screen analytics events as a fixed type plus a parameter map. Each nested object
 * gives only an action string, which the button subclass stores under the "action" key.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics

internal sealed class ContactAnalyticsCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap()) : ContactAnalyticsCustomEvent(
        type = "BUTTON_TOUCHED_INSIDE",
        params = mutableMapOf<String, Any>(
            "action" to action
        ).apply {
            /**
             * Extra parameters are added after "action", so an extra entry with that key would
             * replace it. No shown object passes any.
             */
            putAll(additionalParams)
        }
    ) {
        data object NotFoundProduct : ButtonTouchedInside(
            action = "do_not_find_product_from_onboarding"
        )

        data object BackFromNotFoundProduct : ButtonTouchedInside(
            action = "arrow_back_from_do_not_find_product_page"
        )

        data object ContactSav : ButtonTouchedInside(
            action = "contact_sav_from_do_not_find_product_page"
        )
    }
}
