/*
 * onEventAdded builds a stored Event from a ClientEvent through EventProvider, saves it and, on
 * success, calls checkEventToSend. checkEventToSend does nothing unless tracking is allowed;
 * otherwise it loads at most 50 stored events and hands the batch to each sender, SEBANA first,
 * then KIBANA. Each sender posts only the events still waiting for it. On success it sets its own
 * flag on them, updates them in storage and asks the data source to delete them. Save, delete and
 * sender errors go to DataTrackingApi's error callbacks.
 */
package com.zensavo.moddatatracking.api.data

import android.content.Context
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.R
import com.zensavo.moddatatracking.api.data.beans.Event
import com.zensavo.moddatatracking.api.data.local.EventDataSource
import com.zensavo.moddatatracking.api.data.local.EventLocalDataSource
import com.zensavo.moddatatracking.api.data.sender.RetrofitSender
import com.zensavo.moddatatracking.api.data.sender.Sender
import com.zensavo.moddatatracking.api.events.ClientEvent
import com.zensavo.moddatatracking.api.usecase.IsUserTrackingAllowedUseCase
import retrofit2.Response

/**
 * Each event goes to every sender it names; an event is deleted once all of them have it.
 */
class EventRepositoryImpl(
    private val context: Context,
    private val dataTrackingApi: DataTrackingApi,
    private val eventProvider: EventProvider,
    private val isUserTrackingAllowed: IsUserTrackingAllowedUseCase
) : EventRepository {

    private val eventDataSource: EventDataSource = EventLocalDataSource(context)

    /**
     * dataTrackingApi.interceptor is read once, when the repository is built, and both senders
     * share it. Only KIBANA gets a header, made from the kibana_api_key and kibana_api_value
     * strings.
     */
    private val senders: List<Sender> = listOf(
        RetrofitSender(Sender.Type.SEBANA, context, getSebAnalyticsUrl(), dataTrackingApi.interceptor),
        RetrofitSender(Sender.Type.KIBANA, context, context.getString(R.string.kibana_api_url), dataTrackingApi.interceptor,
            context.getString(R.string.kibana_api_key) to context.getString(R.string.kibana_api_value))
    )

    override fun onEventAdded(event: ClientEvent) {
        eventDataSource.saveEvent(eventProvider.buildEvent(context, event), object : EventDataSource.EventCallback {
            override fun onSuccess() = checkEventToSend()

            override fun onFailure(error: Throwable) = dataTrackingApi.onErrorOccurred(error)
        })
    }

    override fun checkEventToSend() {
        // While tracking is not allowed, stored events stay untouched until a later call finds it
        // allowed.
        if (!isUserTrackingAllowed()) return

        eventDataSource.getEventFromLimitAsync(MAX_EVENTS_SENT_AT_ONCE, object : EventDataSource.EventListCallback<Event> {
            override fun onSuccess(list: List<Event>) = senders.forEach { send(it, list) }
        })
    }

    private fun send(sender: Sender, events: List<Event>) {
        // Example: an event whose SEBANA flag is on and KIBANA flag is off is skipped by SEBANA
        // and sent by KIBANA. An event that names no KIBANA sender is never posted to KIBANA.
        val eventsToSend = events.filter { event -> event.senders.any { it.senderType == sender.type && !it.isFlagOn } }
        if (eventsToSend.isEmpty()) return

        sender.sendEvent(eventsToSend, object : Sender.SenderCallback<List<Event>> {
            override fun onResponse(result: List<Event>, response: Response<Void>) {
                // Only this sender's flags are set, so the other sender's pending state is kept
                // when the events are updated.
                result.forEach { event -> event.senders.filter { it.senderType == sender.type }.forEach { it.isFlagOn = true } }
                eventDataSource.updateEvents(result)
                eventDataSource.deleteEvent(result, object : EventDataSource.EventCallback {
                    override fun onSuccess() = Unit

                    override fun onFailure(error: Throwable) = dataTrackingApi.onErrorOccurred(error)
                })
            }

            override fun onErrorReceived(response: Response<Void>) = dataTrackingApi.onErrorOccurredOnSender(response, sender.type.name)

            override fun onFailure(t: Throwable) = dataTrackingApi.onErrorOccurredOnSender(t, sender.type.name)
        })
    }

    /**
     * Picks the dev or int URL when the configured environment equals that resource string; any
     * other value gets the prod URL.
     */
    private fun getSebAnalyticsUrl(): String = context.getString(
        when (dataTrackingApi.moduleConfig.environment) {
            context.getString(R.string.seb_analytics_environment_dev) -> R.string.seb_analytics_url_dev
            context.getString(R.string.seb_analytics_environment_int) -> R.string.seb_analytics_url_int
            else -> R.string.seb_analytics_url_prod
        }
    )

    companion object {
        private const val MAX_EVENTS_SENT_AT_ONCE = 50
    }
}
