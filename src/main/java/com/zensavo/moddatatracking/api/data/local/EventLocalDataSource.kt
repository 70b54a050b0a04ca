/*
 * Stores analytics events in a local Realm database and reads them back for sending. Constructing
 * the object sets Realm's default configuration, so every later call opens that same database.
 * Each write goes through executeAsyncTransactionOnMainLooper, which posts to the main thread and
 * starts a Realm async transaction there, reporting back through the caller's callbacks when they
 * are given. Reads fetch all events newest first and pass at most the requested number to the
 * callback once the async query has loaded. Deleting removes only events already marked as sent.
 */
package com.zensavo.moddatatracking.api.data.local

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zensavo.moddatatracking.api.data.beans.Event
import com.zensavo.moddatatracking.api.data.local.beans.EventRealm
import com.zensavo.moddatatracking.api.data.mapper.toEvent
import com.zensavo.moddatatracking.api.data.mapper.toEventRealm
import com.zensavo.moddatatracking.api.utils.DataTrackingLogger

import io.realm.Realm
import io.realm.Realm.Transaction
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort

class EventLocalDataSource(context: Context) : EventDataSource {

    /**
     * Main-looper handler: every Realm access here is posted to it, so async queries and
     * transactions start from a looper thread, as Realm's async API requires.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        initRealm(context)
    }

    private fun initRealm(context: Context) {
        Realm.init(context)

        // When the schema version changes, the database file is deleted instead of migrated, so
        // any stored events not yet sent are lost.
        val config = RealmConfiguration.Builder()
                .name("datatracking_realm.realm")
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .modules(RealmModule())
                .build()

        Realm.setDefaultConfiguration(config)
    }

    override fun saveEvent(event: Event, callback: EventDataSource.EventCallback) {
        executeAsyncTransactionOnMainLooper(
                Transaction { realm -> event.toEventRealm().also { realm.insertOrUpdate(it) }.also { DataTrackingLogger.d("Save event : $it") } },
                Transaction.OnSuccess {
                    DataTrackingLogger.d("Event saved !")
                    callback.onSuccess()
                },
                Transaction.OnError({ error ->
                    DataTrackingLogger.e("Fail to save event...", error)
                    callback.onFailure(error)
                })
        )
    }

    override fun getEventFromLimitAsync(max: Int, callback: EventDataSource.EventListCallback<Event>) {

        handler.post {
            val realm = Realm.getDefaultInstance()
            val eventResults = realm.where(EventRealm::class.java)
                    .sort("mEventDate", Sort.DESCENDING)
                    .findAllAsync()

            // The listener runs once the async query has loaded. It copies the rows out of Realm
            // so they stay usable after the close below, then keeps only the first max; with 30
            // stored events and max 10, the 10 newest are passed on.
            eventResults.addChangeListener(RealmChangeListener<RealmResults<EventRealm>> { results ->
                val listToSend = realm.copyFromRealm(results)
                val listEventRealm = if (listToSend.size > max) listToSend.subList(0, max) else listToSend
                callback.onSuccess(listEventRealm.map { it.toEvent() })
                // Removing the listener and closing the realm make this a one-shot read, so later
                // database changes never call the callback again.
                eventResults.removeAllChangeListeners()
                realm.close()
            })
        }
    }

    override fun updateEvents(eventsSent: List<Event>) {
        // Runs with no callbacks, so the caller gets no notice of completion or failure.
        executeAsyncTransactionOnMainLooper(
                Transaction { realm -> eventsSent.forEach { event -> realm.insertOrUpdate(event.toEventRealm()) } }
        )
    }

    override fun deleteEvent(events: List<Event>, callback: EventDataSource.EventCallback) {
        executeAsyncTransactionOnMainLooper(
                Transaction { realm -> events.forEach { event -> if (event.isAlreadySent) realm.where(EventRealm::class.java).equalTo("mEventId", event.eventId).findFirst()?.deleteFromRealm() } },
                Transaction.OnSuccess { callback.onSuccess() },
                Transaction.OnError { error -> callback.onFailure(error) }
        )
    }

    private fun executeAsyncTransactionOnMainLooper(transaction: Transaction, onSuccess: Transaction.OnSuccess? = null, onError: Transaction.OnError? = null) {
        handler.post {
            val realm = Realm.getDefaultInstance()
            // executeTransactionAsync returns at once, and the transaction itself runs on a Realm
            // background thread.
            realm.executeTransactionAsync(transaction, onSuccess, onError)
            realm.close()
        }
    }

}
