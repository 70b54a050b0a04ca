/*
 * Builds an on-air tracking event whose connection and action states are filled in after
 * construction through two setters, each writing one parameter. Both enums override toString, so
 * the stored values are the lowercase strings rather than the constant names. A state that is
 * never set stays absent from the parameters.
 */
package com.zensavo.cookeat.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

class OnAirEvent :
    GSEventImpl("ON_AIR", "DATATRACKING_SEBANALYTICS") {

    enum class ConnectionStateValue(private val stringValue: String) {
        NOT_CONNECTED("not_connected"), DISCONNECTED("disconnected"), CONNECTED("connected");

        override fun toString(): String {
            return stringValue
        }
    }

    enum class ActionStateValue(private val stringValue: String) {
        NONE("none"), STEP_RUNNING("step_running"), INFO("info"), BINARY_DOWNLOAD("binary_download");

        override fun toString(): String {
            return stringValue
        }
    }

    /**
     * Calling this again overwrites the previous state.
     */
    fun setConnectionState(connectionState: ConnectionStateValue) {
        parameters[PARAM_CONNECTION_STATE] = connectionState.toString()
    }

    fun setActionState(actionState: ActionStateValue) {
        parameters[PARAM_ACTION_STATE] = actionState.toString()
    }

    companion object {
        private const val PARAM_CONNECTION_STATE = "connection_state"
        private const val PARAM_ACTION_STATE = "action_state"
    }
}
