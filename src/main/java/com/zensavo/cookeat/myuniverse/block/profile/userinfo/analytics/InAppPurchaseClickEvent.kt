/*
 * Defines a button-touch tracking event whose single "action" parameter records which in-app
 * purchase action was tapped.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Button-touch analytics event carrying an in-app purchase action
 */
class InAppPurchaseClickEvent(action: InAppPurchaseAction) : GSEventImpl(
    "BUTTON_TOUCHED_INSIDE",
    "DATATRACKING_SEBANALYTICS"
) {

    init {
        // Stores the enum's string value, not its name, under the "action" key.
        parameters["action"] = action.value
    }

    enum class InAppPurchaseAction(val value: String) {
        ACTION_IN_APP_PURCHASE_CONSULT("in_app_purchases_consult_from_my_universe")
    }
}
