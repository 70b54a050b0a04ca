/*
 * Drives the welcome onboarding slide's state. It starts with an empty illustration list and the
 * configured brand label, and each Resume lifecycle event triggers a fetch of available product
 * illustrations. Data flows from Resume to the FetchAvailableProductsIllustration action, then to
 * the use case result wrapped as an action result, then to the matching partial state. Finally
 * reduce replaces only the illustration list in the current state. The nested sealed classes
 * define the action, result and partial-state types that this pipeline passes along.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome.SlideWelcomeContract.SlideWelcomeEvent
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome.SlideWelcomeContract.SlideWelcomeState
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome.SlideWelcomeContract.SlideWelcomeUserIntent
import com.zensavo.cookeat.productdomain.ProductIllustration
import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import io.reactivex.Observable

class SlideWelcomeViewModel(
        private val getAvailableProductsIllustration: GetAvailableProductsIllustrationUseCase,
        private val appConfigurationApi: AppConfigurationApi) :
        AbsMviViewModel<SlideWelcomeUserIntent, SlideWelcomeViewModel.SlideWelcomeAction, SlideWelcomeViewModel.SlideWelcomeActionResult, SlideWelcomeViewModel.SlideWelcomePartialState, SlideWelcomeState, SlideWelcomeEvent>() {

    /**
     * The label is read from the app configuration once, when the initial state is built, and the
     * list stays empty until the first fetch completes.
     */
    override fun createInitialState(): SlideWelcomeState {
        return SlideWelcomeState(emptyList(), appConfigurationApi.brand.label)
    }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SlideWelcomeAction> {
        return when (lifecycleEvent) {
            // This runs on every resume, so returning to the screen fetches the illustrations
            // again; all other lifecycle events fall back to the base class handling.
            MviLifecycleEvent.Resume -> SlideWelcomeAction.FetchAvailableProductsIllustration.toList()
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    override fun actionToActionResult(action: SlideWelcomeAction): Observable<SlideWelcomeActionResult> {
        return when(action) {
            SlideWelcomeAction.FetchAvailableProductsIllustration -> {
                // The explicit type argument widens the mapped value to the sealed result type so
                // the stream matches the declared return type.
                getAvailableProductsIllustration()
                        .map<SlideWelcomeActionResult>(SlideWelcomeActionResult::AvailableProductsIllustration)
                        .toObservable()
            }
        }
    }

    override fun handleActionResult(actionResult: SlideWelcomeActionResult) {
        when (actionResult) {
            is SlideWelcomeActionResult.AvailableProductsIllustration -> {
                publishPartialState(SlideWelcomePartialState.AvailableProductsIllustration(actionResult.productIllustration))
            }
        }.exhaustive
    }

    override fun reduce(currentState: SlideWelcomeState, partialState: SlideWelcomePartialState): SlideWelcomeState {
        return when (partialState) {
            is SlideWelcomePartialState.AvailableProductsIllustration -> {
                // copy keeps the brand label and any other state fields unchanged.
                currentState.copy(productsIllustration = partialState.productsIllustration)
            }
        }
    }

    sealed class SlideWelcomeAction : MviAction {
        object FetchAvailableProductsIllustration : SlideWelcomeAction()
    }

    sealed class SlideWelcomeActionResult : MviActionResult {
        data class AvailableProductsIllustration(val productIllustration: List<ProductIllustration>) : SlideWelcomeActionResult()
    }

    sealed class SlideWelcomePartialState : MviPartialState {
        data class AvailableProductsIllustration(val productsIllustration: List<ProductIllustration>) : SlideWelcomePartialState()
    }
}
