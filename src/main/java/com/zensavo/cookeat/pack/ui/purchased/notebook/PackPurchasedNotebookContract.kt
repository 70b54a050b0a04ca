/*
 * Defines the MVI types of the purchased-pack notebook screen. Intents retry, open the pack detail
 * or open a notebook. The state is loading, error, or set with a notebook. Events cover the two
 * navigations, and the notebook one carries its id and name.
 */
package com.zensavo.cookeat.pack.ui.purchased.notebook

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook

interface PackPurchasedNotebookContract {

    sealed class NotebookPurchasePackUserIntent : MviUserIntent {
        object Retry : NotebookPurchasePackUserIntent()
        object GoToPackDetail : NotebookPurchasePackUserIntent()
        data class GoToNoteBookDetail(val id: String, val name: String) : NotebookPurchasePackUserIntent()
    }

    data class NotebookPurchasePackState(val resumeState: ResumeState) : MviState {
        sealed class ResumeState {
            object Loading : ResumeState()
            object Error : ResumeState()
            data class Set(val noteBook: Notebook) : ResumeState()
        }
    }

    sealed class NotebookPurchasePackEvent : MviEvent {
        data class GoToNotebookDetail(val id: String, val name: String) : NotebookPurchasePackEvent()
        object GoToPackDetail : NotebookPurchasePackEvent()
    }
}
