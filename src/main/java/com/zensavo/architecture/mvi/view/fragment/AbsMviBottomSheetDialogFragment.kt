package com.zensavo.architecture.mvi.view.fragment

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.view.MviView
import kotlinx.coroutines.Job

/**
 * [BottomSheetDialogFragment] bound to its view model: it observes its own lifecycle, so the state is rendered and
 * the events handled between ON_START and ON_STOP, and the lifecycle events reach the view model.
 */
abstract class AbsMviBottomSheetDialogFragment<UI : MviUserIntent, S : MviState, E : MviEvent> : BottomSheetDialogFragment(),
    MviView<UI, S, E> {

    override var uiStateJob: Job? = null

    override var eventJob: Job? = null

    /**
     * Observed from each attachment, since a fragment added again after being removed gets a new
     * lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(this)
    }
}
