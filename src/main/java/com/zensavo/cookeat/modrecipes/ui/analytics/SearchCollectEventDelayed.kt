package com.zensavo.cookeat.modrecipes.ui.analytics

import android.os.Handler
import android.os.Looper
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import org.koin.java.KoinJavaComponent

/**
 * Sends a search event only once the search settles: a search event replaced by another one within
 * the delay (the user still typing or changing filters) is never sent.
 */
class SearchCollectEventDelayed private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    @Synchronized
    fun startDelayed(event: GSEvent) {
        pending?.let(handler::removeCallbacks)
        val runnable = Runnable {
            synchronized(this) { pending = null }
            KoinJavaComponent.get<GSEventCollector>(GSEventCollector::class.java).collectEvent(event)
        }
        pending = runnable
        handler.postDelayed(runnable, DELAY_MS)
    }

    companion object {
        private const val DELAY_MS = 2_000L

        private val sharedInstance by lazy { SearchCollectEventDelayed() }

        @JvmStatic
        fun getInstance(): SearchCollectEventDelayed = sharedInstance
    }
}
