/*
 * Defines the MVI messages for the purchase-list error dialog: the two taps the user can send, a
 * single stateless state, and the two events sent back to close the dialog or open appliance
 * selection.
 */
package com.zensavo.cookeat.monetization.transaction.ui.error

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface PurchaseListErrorContract {
    sealed class PurchaseListErrorUserIntent : MviUserIntent {
        object CloseClick : PurchaseListErrorUserIntent()
        object AddApplianceClick : PurchaseListErrorUserIntent()
    }

    sealed class PurchaseListErrorState : MviState {
        /**
         * Only state; the dialog has nothing to render.
         */
        object Empty : PurchaseListErrorState()
    }

    sealed class PurchaseListErrorEvent : MviEvent {
        object GoToApplianceSelection : PurchaseListErrorEvent()
        object CloseClick : PurchaseListErrorEvent()
    }
}
