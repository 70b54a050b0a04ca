package com.zensavo.architecture.mvi.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.viewmodel.MviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base interface for implementing complex views that react to [MviViewModel] interactions.
 *
 */

interface MviView<UI : MviUserIntent, S : MviState, E : MviEvent> : LifecycleObserver, LifecycleOwner {

    /**
     * Method called when a new [MviState] is received.
     */
    fun render(state: S)

    fun handleEvent(event: E)

    var uiStateJob: Job?

    var eventJob: Job?

    /**
     * Retrieve the [ViewModel] responsible of the screen.
     * The implementation should ensure that the used [ViewModel] is the same when the Activity or
     * the Fragment are reconstructed.
     * @return The [MviViewModel] associated to the [MviView].
     */
    val viewModel: MviViewModel<UI, S, E>

    fun cancelJob() {
        uiStateJob?.cancel()
        eventJob?.cancel()
    }

    fun collectEvent() {
        // An active collector is kept, so a repeated ON_START does not start a second handler.
        // After cancelJob the job is inactive, so a new one is launched.
        if (eventJob == null || !eventJob!!.isActive) {
            // lifecycleScope is cancelled on destroy, so this job ends by then at the latest.
            eventJob = lifecycleScope.launch {
                viewModel.event.collect { handleEvent(it) }
            }
        }
    }

    fun collectState() {
        if (uiStateJob == null || !uiStateJob!!.isActive) {
            uiStateJob = lifecycleScope.launch {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun dispatchLifecycleEventCreate() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Create)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispatchLifecycleEventDestroy() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Destroy)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dispatchLifecycleEventPause() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Pause)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun dispatchLifecycleEventResume() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Resume)
    }

    /**
     * This has no lifecycle annotation because handleOnStartEvent calls it. Annotating it would
     * dispatch Start twice.
     */
    fun dispatchLifecycleEventStart() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Start)
    }

    fun dispatchLifecycleEventStop() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Stop)
    }

    /**
     * Called on ON_START: starts collecting state and events, then dispatches Start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun handleOnStartEvent() {
        // Collectors are launched before Start is dispatched, so they are already running when the
        // view model receives Start.
        collectState()
        collectEvent()
        dispatchLifecycleEventStart()
    }

    /**
     * Called on ON_STOP: dispatches Stop, then cancels the collecting jobs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun handleOnStopEvent() {
        // Stop reaches the view model before collection is cancelled, the reverse of the start
        // order.
        dispatchLifecycleEventStop()
        cancelJob()
    }


}
