/*
 * Defines how a batch of events is delivered to a backend named by Type, with the outcome reported
 * through SenderCallback.
 */
package com.zensavo.moddatatracking.api.data.sender

import com.zensavo.moddatatracking.api.data.beans.Event
import retrofit2.Response

interface Sender {

    val type: Type

    fun sendEvent(events: List<Event>, callback: SenderCallback<List<Event>>)

    enum class Type {
        SEBANA,
        KIBANA
    }

    interface SenderCallback<T> {
        /**
         * Receives the batch together with the HTTP response.
         */
        fun onResponse(result: T, response: Response<Void>)

        fun onErrorReceived(response: Response<Void>)

        fun onFailure(t: Throwable)
    }
}
