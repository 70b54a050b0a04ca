package com.zensavo.moddatatracking.api.data

import com.zensavo.moddatatracking.api.events.ClientEvent

/**
 * Stores the app's events and sends the stored ones once the user allows tracking.
 */
interface EventRepository {
    fun onEventAdded(event: ClientEvent)

    fun checkEventToSend()
}
