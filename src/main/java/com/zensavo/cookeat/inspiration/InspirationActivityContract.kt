/*
 * Declares the MVI types for the inspiration screen. The event and user-intent base classes have
 * no subclasses, and the state wraps a sealed StateData whose single case is
 * InspirationBlockLoaded.
 */
package com.zensavo.cookeat.inspiration

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface InspirationActivityContract {

    sealed class InspirationActivityEvent : MviEvent

    data class InspirationActivityState(val stateData: StateData) : MviState {
        sealed interface StateData {
            object InspirationBlockLoaded: StateData
        }
    }

    sealed class InspirationActivityUserIntent : MviUserIntent
}
