/*
 * Groups the analytics event definitions for the mandatory-account flow: a page-load event with
 * its section label and element type, and a button-tap event.
 */
package com.zensavo.cookeat.mandatoryaccount

import com.zensavo.modeventcollector.events.GSPageLoadEvent

object MandatoryAccountAnalyticsDictionary {

    sealed class MandatoryAccountPageLoad(sectionLabel: String, elementType: String) :
        GSPageLoadEvent(sectionLabel, elementType) {

        // Page d'accueil des comptes
        data object MandatoryAccountOnboarding : MandatoryAccountPageLoad(
            "ONBOARDING",
            "Mandatory_Account_For_Unlogged_User"
        )
    }

    /**
     * toCustomEvent turns action into the GSEvent type and copies params into its parameters.
     */
    sealed class ButtonTouchedInside(val action: String, val params: Map<String, Any>) {

        // Bouton pour la création de compte quand l'utilisateur est non connecté
        data object CreateAccount : ButtonTouchedInside(
            "BUTTON_TOUCHED_INSIDE",
            mapOf("action" to CREATE_ACCOUNT_FOR_UNLOGGED_USER)
        )
    }
}
