/*
 * Defines the MVI types of the purchased-pack screen. Both user intents carry the pack. The state
 * is loading, loaded with a pack, or error. Events lead to notebook creation, the feature screen
 * or the pack detail, each carrying the pack.
 */
package com.zensavo.cookeat.pack.ui.purchased

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.pack.model.shared.Pack

interface PackPurchasedContract {

    sealed class PackPurchasedUserIntent : MviUserIntent {
        data class EndClicked(val pack: Pack) : PackPurchasedUserIntent()
        data class CloseClicked(val pack: Pack) : PackPurchasedUserIntent()
    }

    data class PackPurchasedState(val resumeState: ResumeState) : MviState {
        sealed class ResumeState {
            object Loading : ResumeState()
            data class Loaded(val pack: Pack) : ResumeState()
            object Error : ResumeState()
        }
    }

    sealed class PackPurchasedEvent : MviEvent {
        data class GoToNotebookCreation(val pack: Pack) : PackPurchasedEvent()
        data class GoToFeatureScreen(val pack: Pack) : PackPurchasedEvent()
        data class GoToPackDetail(val pack: Pack) : PackPurchasedEvent()
    }
}
