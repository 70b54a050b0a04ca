/*
 * Drives the contact screen as a one-way MVI pipeline with no mutable state. User intents and the
 * Create lifecycle event are turned into actions. handleAction records an analytics page load or
 * button touch and, for the two buttons, publishes an action result. handleActionResult then turns
 * each result into a one-shot navigation event for the screen. The state is built once from the
 * illustration use case, and reduce leaves it unchanged because no partial state types exist.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.ContactAnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.ContactAnalyticsPageLoad
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetApplianceSelectionIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector

/**
 * url is fixed at construction and is the only address the after-sales event can ever carry.
 */
class ApplianceSelectionV3ContactViewModel(
    private val eventCollector: GSEventCollector,
    private val getApplianceSelectionIllustration: GetApplianceSelectionIllustrationUseCase,
    private val url: String
) : AbsMviViewModel<
        ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactUserIntent,
        ApplianceSelectionV3ContactViewModel.ApplianceSelectionV3ContactAction,
        ApplianceSelectionV3ContactViewModel.ApplianceSelectionV3ContactActionResult,
        ApplianceSelectionV3ContactViewModel.ApplianceSelectionV3ContactPartialState,
        ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactState,
        ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactEvent>() {

    /**
     * Calls the illustration use case once, when the initial state is created, and keeps only its
     * contactSavResId.
     */
    override fun createInitialState() = ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactState(
        contactSavResId = getApplianceSelectionIllustration().contactSavResId
    )

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent) =
        when (lifecycleEvent) {
            // Create is the only lifecycle event mapped here, and it maps to PageLoad; every other
            // event is left to the base class.
            MviLifecycleEvent.Create -> listOf(
                ApplianceSelectionV3ContactAction.PageLoad
            )

            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    override fun userIntentToActions(userIntent: ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactUserIntent):
            List<ApplianceSelectionV3ContactAction> {
        return when (userIntent) {
            is ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactUserIntent.BackClick -> {
                listOf(
                    ApplianceSelectionV3ContactAction.GoBack
                )
            }

            is ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactUserIntent.AfterSalesContactClick -> {
                listOf(
                    ApplianceSelectionV3ContactAction.GoToAfterSalesService(url = url)
                )
            }
        }
    }

    override fun handleActionResult(
        actionResult: ApplianceSelectionV3ContactActionResult
    ) {
        // Each action result maps one-to-one to the contract event of the same name, and the url
        // is passed through unchanged.
        when (actionResult) {
            is ApplianceSelectionV3ContactActionResult.GoBack ->
                publishEvent(ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactEvent.GoBack)

            is ApplianceSelectionV3ContactActionResult.GoToAfterSalesService ->
                publishEvent(
                    ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactEvent.GoToAfterSalesService(
                        actionResult.url
                    )
                )
        }
    }

    override fun handleAction(action: ApplianceSelectionV3ContactAction) {
        when (action) {
            is ApplianceSelectionV3ContactAction.PageLoad ->
                eventCollector.collectPageLoad(ContactAnalyticsPageLoad.NotFoundProduct)

            is ApplianceSelectionV3ContactAction.GoToAfterSalesService -> {
                eventCollector.collectEvent(ContactAnalyticsCustomEvent.ButtonTouchedInside.ContactSav.toCustomEvent())
                // Builds the result from the constructor url rather than action.url; both hold the
                // same value because userIntentToActions creates the action from that field.
                publishActionResult(
                    ApplianceSelectionV3ContactActionResult.GoToAfterSalesService(
                        url
                    )
                )
            }

            is ApplianceSelectionV3ContactAction.GoBack -> {
                // Same pattern as the after-sales button: log the touch first, then publish
                // GoBack, which handleActionResult turns into the GoBack event.
                eventCollector.collectEvent(ContactAnalyticsCustomEvent.ButtonTouchedInside.BackFromNotFoundProduct.toCustomEvent())
                publishActionResult(
                    ApplianceSelectionV3ContactActionResult.GoBack
                )
            }
        }
    }

    // Not used but mandatory to implement
    override fun reduce(
        currentState: ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactState,
        partialState: ApplianceSelectionV3ContactPartialState
    ): ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactState {
        // Returns the state untouched, since ApplianceSelectionV3ContactPartialState has no
        // subtypes and so no partial state can carry a change to apply.
        return currentState
    }

    /**
     * These are the outputs of handleAction that handleActionResult consumes; PageLoad has no
     * counterpart because it publishes no result.
     */
    sealed class ApplianceSelectionV3ContactActionResult : MviActionResult {
        data object GoBack : ApplianceSelectionV3ContactActionResult()
        data class GoToAfterSalesService(val url: String) : ApplianceSelectionV3ContactActionResult()
    }

    /**
     * Declared without subtypes only to fill the base class type parameter; the screen has no
     * partial updates.
     */
    sealed class ApplianceSelectionV3ContactPartialState : MviPartialState

    /**
     * PageLoad comes only from the lifecycle mapping, and the other two come only from user
     * intents.
     */
    sealed class ApplianceSelectionV3ContactAction : MviAction {
        data object PageLoad : ApplianceSelectionV3ContactAction()
        data object GoBack : ApplianceSelectionV3ContactAction()
        data class GoToAfterSalesService(val url: String) : ApplianceSelectionV3ContactAction()
    }
}
