/*
 * Defines the contact screen's MVI contract: two user intents, a state that holds one drawable
 * resource id, and two one-shot events, one of which carries the URL to open.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface ApplianceSelectionV3ContactContract {
    sealed class ApplianceSelectionV3ContactUserIntent : MviUserIntent {
        data object BackClick : ApplianceSelectionV3ContactUserIntent()
        data object AfterSalesContactClick : ApplianceSelectionV3ContactUserIntent()
    }

    /**
     * contactSavResId is the only state field and must be a drawable resource id, as the
     * annotation requires.
     */
    data class ApplianceSelectionV3ContactState(
        @DrawableRes val contactSavResId: Int
    ) : MviState

    sealed class ApplianceSelectionV3ContactEvent : MviEvent {
        data object GoBack : ApplianceSelectionV3ContactEvent()
        data class GoToAfterSalesService(val url: String) : ApplianceSelectionV3ContactEvent()
    }
}
