package com.zensavo.architecture.mvi.viewmodel

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of an [com.zensavo.architecture.mvi.view.MviView]: receives the user intents and the
 * lifecycle events of the view, exposes the state to render and the events to handle.
 */
interface MviViewModel<UI : MviUserIntent, S : MviState, E : MviEvent> {

    val uiState: StateFlow<S>

    val event: SharedFlow<E>

    fun dispatchUserIntent(userIntent: UI)

    fun dispatchLifecycleEvent(lifecycleEvent: MviLifecycleEvent)
}
