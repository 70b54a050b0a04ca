/*
 * Callback-based storage that EventRepositoryImpl uses to save events, read a bounded batch,
 * update sent flags and delete events.
 */
package com.zensavo.moddatatracking.api.data.local

import com.zensavo.moddatatracking.api.data.beans.Event

/**
 * Storage of the events waiting to be sent.
 */
interface EventDataSource {

    fun saveEvent(event: Event, callback: EventCallback)

    /**
     * max caps the batch size. The list callback has no failure method.
     */
    fun getEventFromLimitAsync(max: Int, callback: EventListCallback<Event>)

    fun updateEvents(eventsSent: List<Event>)

    fun deleteEvent(events: List<Event>, callback: EventCallback)

    interface EventCallback {
        fun onSuccess()

        fun onFailure(error: Throwable)
    }

    interface EventListCallback<T> {
        fun onSuccess(list: List<T>)
    }
}
