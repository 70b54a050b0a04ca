/*
 * Defines the MVI contract for the purchase list: user intents from the screen, one-off events for
 * navigation, and a state whose resume part is loading, failed, or a set of shared-model
 * transactions. The pack-detail intent carries the same four fields as the Success event, while
 * the Error event keeps only the pack id.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction

interface PurchaseListContract {

    sealed class PurchaseListUserIntent : MviUserIntent {
        object GoBackClick : PurchaseListUserIntent()
        data class GoToPackDetail(
            val digitalAssetKey: String,
            val packId: String,
            val domain: String,
            val name: String
        ) : PurchaseListUserIntent()
    }

    sealed class PurchaseListEvent : MviEvent {
        object GoBackClick : PurchaseListEvent()
        /**
         * Success and Error share this parent, so a handler can match the navigation request first
         * and its outcome second.
         */
        sealed class GoToPackDetail : PurchaseListEvent() {
            data class Success(
                val digitalAssetKey: String,
                val packId: String,
                val domain: String,
                val name: String
            ) : GoToPackDetail()

            data class Error(val packId: String) : GoToPackDetail()
        }
    }

    data class PurchaseListState(
        val resumeState: ResumeState
    ) : MviState {
        sealed class ResumeState {
            object Loading : ResumeState()
            object Error : ResumeState()
            /**
             * An empty list is still Set, distinct from Loading and Error.
             */
            data class Set(val items: List<Transaction>) : ResumeState()
        }
    }
}
