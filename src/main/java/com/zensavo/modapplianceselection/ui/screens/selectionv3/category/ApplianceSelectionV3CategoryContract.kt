/*
 * Declares the contract between the category selection screen and its presenter: the view sends
 * CategoryUserIntent values through dispatchIntent and observes two RxJava streams, state for what
 * to render and event for navigation requests.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category

import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.model.ApplianceSelectionV3CategoryAdapterModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.userintent.CategoryUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modcore.ui.TextResource

import io.reactivex.Observable

interface ApplianceSelectionV3CategoryContract {

    interface Presenter {
        val state: Observable<CategorySelectionState>
        val event: Observable<CategorySelectionEvent>
        fun dispatchIntent(intent: CategoryUserIntent)
    }

    /**
     * Events are kept on a stream separate from state; the only one declared wraps a navigation
     * action for the screen to publish.
     */
    sealed class CategorySelectionEvent {
        data class PublishNavigationAction(val action: ApplianceSelectionV3NavigationPacket.Action) : CategorySelectionEvent()
    }

    /**
     * A complete snapshot of the screen; data holds the adapter models for the category list.
     */
    data class CategorySelectionState(
        val title: TextResource,
        val instruction: TextResource,
        val data: List<ApplianceSelectionV3CategoryAdapterModel>,
        val savUrl: String
    )
}
