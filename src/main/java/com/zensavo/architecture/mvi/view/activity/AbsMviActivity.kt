package com.zensavo.architecture.mvi.view.activity

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.view.MviView
import kotlinx.coroutines.Job

/**
 * [AppCompatActivity] bound to its view model: it observes its own lifecycle, so the state is rendered and
 * the events handled between ON_START and ON_STOP, and the lifecycle events reach the view model.
 */
abstract class AbsMviActivity<UI : MviUserIntent, S : MviState, E : MviEvent> : AppCompatActivity(),
    MviView<UI, S, E> {

    override var uiStateJob: Job? = null

    override var eventJob: Job? = null

    init {
        lifecycle.addObserver(this)
    }
}
