/*
 * Base MVI view model: user intents and lifecycle events become actions, and those actions flow
 * through RxJava subjects to action results and partial states. Partial states are folded by
 * reduce into a StateFlow of UI state, and one-off events go out on a SharedFlow that can replay
 * the last event. Pause and Stop dispose Rx subscriptions and cancel coroutine jobs registered for
 * them, while the cleared bucket lives until onCleared. The three pipelines are subscribed in
 * init, so subclasses feed them only through the dispatch and publish methods.
 */
package com.zensavo.architecture.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class AbsMviViewModel<UI : MviUserIntent, A : MviAction, AR : MviActionResult,
        PS : MviPartialState, S : MviState, E : MviEvent>(
    shouldReplayLastUnconsumedEvent: Boolean = false
) : ViewModel(), MviViewModel<UI, S, E> {

    protected open val verboseMode: Boolean = false

    /**
     * Lazy so the abstract createInitialState is not called during base construction; it first
     * runs when uiState is read or the first partial state is reduced.
     */
    private val initialSate: S by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<S> by lazy { MutableStateFlow(initialSate) }
    override val uiState: StateFlow<S> by lazy { _uiState }

    /**
     * With replay 1 a collector that subscribes late still gets the last event; with 0 an event
     * emitted while nobody collects is lost.
     */
    private val eventReplayCount = if (shouldReplayLastUnconsumedEvent) 1 else 0
    private val _event: MutableSharedFlow<E> =
        MutableSharedFlow(replay = eventReplayCount)
    override val event: SharedFlow<E> = _event

    private val viewPausedCompositeDisposable = CompositeDisposable()
    private val viewStoppedCompositeDisposable = CompositeDisposable()
    private val viewModelClearedCompositeDisposable = CompositeDisposable()

    /**
     * Filled by cancelOnPause and cancelOnStop and emptied by cancelAll, so each registration
     * covers only one Pause or Stop.
     */
    private val cancelOnPauseJobs = mutableListOf<Job>()
    private val cancelOnStopJobs = mutableListOf<Job>()

    fun Job.cancelOnPause() {
        cancelOnPauseJobs += this
    }

    fun Job.cancelOnStop() {
        cancelOnStopJobs += this
    }

    /**
     * PublishSubjects drop values with no subscriber, which is why init subscribes before any
     * dispatch can happen.
     */
    internal val actionSubject: Subject<A> = PublishSubject.create()
    internal val actionResultSubject: Subject<AR> = PublishSubject.create()
    internal val partialStateSubject: Subject<PS> = PublishSubject.create()

    init {
        listenToAction()
        listenToActionResult()
        listenToPartialState()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelClearedCompositeDisposable.clear()
    }

    override fun dispatchUserIntent(userIntent: UI) {
        userIntentToActions(userIntent).forEach {
            actionSubject.onNext(it)
        }
    }

    override fun dispatchLifecycleEvent(lifecycleEvent: MviLifecycleEvent) {
        when (lifecycleEvent) {
            // Clearing the replay cache once a collector is present stops an event that was
            // already delivered from being replayed to later collectors.
            MviLifecycleEvent.Start -> {
                // When start, reset the replay cache of the event.
                resetEventReplayCacheIfThereAreSubscribers()
            }
            MviLifecycleEvent.Pause -> {
                viewPausedCompositeDisposable.clear()
                cancelOnPauseJobs.cancelAll()
            }
            MviLifecycleEvent.Stop -> {
                viewStoppedCompositeDisposable.clear()
                cancelOnStopJobs.cancelAll()
            }
            else -> {
                // do nothing
            }
        }
        // Runs after the disposals and cancellations above, so work started by a Pause or Stop
        // action and registered to that bucket survives until the next matching event.
        lifecycleEventToActions(lifecycleEvent).forEach {
            actionSubject.onNext(it)
        }
    }

    protected open fun userIntentToActions(userIntent: UI): List<A> {
        return emptyList()
    }

    protected open fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<A> {
        return emptyList()
    }

    protected abstract fun createInitialState(): S

    protected fun publishActionResult(actionResult: AR) {
        actionResultSubject.onNext(actionResult)
    }

    protected open fun handleAction(action: A) {}

    @Deprecated("Use handleAction instead", ReplaceWith("handleAction(action)"))
    protected open fun actionToActionResult(action: A): Observable<AR> {
        return Observable.empty()
    }

    protected abstract fun handleActionResult(actionResult: AR)

    protected fun publishPartialState(partialState: PS) {
        partialStateSubject.onNext(partialState)
    }

    protected abstract fun reduce(currentState: S, partialState: PS): S

    fun publishEvent(event: E) {
        viewModelScope.launch {
            logEvent(event)
            _event.emit(event)
            // After emitting the event, reset the replay cache if there are any subscribers. This is
            // to 'clear' the cache.
            resetEventReplayCacheIfThereAreSubscribers()
        }
    }

    protected fun Disposable.addToViewModelClearedDisposables() {
        viewModelClearedCompositeDisposable.add(this)
    }

    /**
     * The extension above compiles to the same JVM signature (a Disposable parameter), so this
     * overload needs its own JVM name.
     */
    @JvmName("addDisposableToViewModelClearedDisposables")
    protected fun addToViewModelClearedDisposables(disposable: Disposable) {
        disposable.addToViewModelClearedDisposables()
    }

    protected fun Disposable.addToViewPausedDisposables() {
        viewPausedCompositeDisposable.add(this)
    }

    @JvmName("addDisposableToViewPausedDisposables")
    protected fun addToViewPausedDisposables(disposable: Disposable) {
        disposable.addToViewPausedDisposables()
    }

    protected fun Disposable.addToViewStoppedDisposables() {
        viewStoppedCompositeDisposable.add(this)
    }

    protected fun A.toList(): List<A> {
        return listOf(this)
    }

    private fun listenToAction() {
        // Path for the deprecated actionToActionResult: each returned observable is merged into
        // actionResultSubject, and flatMap lets results of different actions interleave.
        actionSubject
            .flatMap {
                return@flatMap actionToActionResult(it)
            }
            .subscribe(actionResultSubject::onNext)
            .addToDisposable(viewModelClearedCompositeDisposable)
        // Every action is also passed to handleAction, which can publish results itself through
        // publishActionResult.
        actionSubject
            .doOnNext(::logEvent)
            .subscribe(::handleAction)
            .addToDisposable(viewModelClearedCompositeDisposable)
    }

    private fun listenToActionResult() {
        actionResultSubject
            .doOnNext(::logEvent)
            .subscribe(::handleActionResult)
            .addToDisposable(viewModelClearedCompositeDisposable)
    }

    private fun listenToPartialState() {
        partialStateSubject
            .doOnNext(::logEvent)
            .concatMapCompletable { partialData ->
                Completable.fromAction {
                    // Example: if the state holds count 1 and two increment partials arrive, the
                    // first reduce yields 2 and the second reads 2 and yields 3.
                    val newState = reduce(_uiState.value, partialData)
                    logEvent(newState)
                    _uiState.value = newState
                }
            }
            .subscribe()
            .addToDisposable(viewModelClearedCompositeDisposable)
    }

    private fun resetEventReplayCacheIfThereAreSubscribers() {
        // Skipped with no collector, so an event emitted while the view is away stays cached for
        // the next collector when replay is on.
        if (_event.subscriptionCount.value > 0) {
            _event.resetReplayCache()
        }
    }

    /**
     * Logs only in verboseMode; the when checks types in order, so a value that implements several
     * Mvi interfaces gets the first matching label.
     */
    internal fun logEvent(event: Any) {
        if (verboseMode) {
            val message = when (event) {
                is MviUserIntent -> "Receive UserIntent=[$event]"
                is MviAction -> "Receive Action=[$event]"
                is MviActionResult -> "Receive ActionResult=[$event]"
                is MviPartialState -> "Receive PartialState=[$event]"
                is MviState -> "Send State=[$event]"
                is MviEvent -> "Send Event=[$event]"
                else -> "Unknown event=[$event]"
            }
            Timber.d(message)
        }
    }

    /**
     * Cancels only jobs still active, then empties the list so finished and cancelled jobs are not
     * kept.
     */
    private fun MutableList<Job>.cancelAll() {
        forEach { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
        clear()
    }
}
