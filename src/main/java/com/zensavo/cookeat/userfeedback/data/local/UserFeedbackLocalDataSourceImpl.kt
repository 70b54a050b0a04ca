/*
 * Keeps two sets of survey technical ids in Hawk, one for seen and one for consulted. Reads test
 * membership, and a write runs only when its Completable is subscribed.
 */
package com.zensavo.cookeat.userfeedback.data.local

import com.orhanobut.hawk.Hawk
import io.reactivex.Completable

class UserFeedbackLocalDataSourceImpl : UserFeedbackLocalDataSource {

    /**
     * A missing key reads as an empty set, so an unknown id counts as not seen.
     */
    override fun isSeen(technicalId: String): Boolean = technicalId in Hawk.get(SEEN_KEY, emptySet<String>())

    override fun isConsulted(technicalId: String): Boolean = technicalId in Hawk.get(CONSULTED_KEY, emptySet<String>())

    override fun setSeen(technicalId: String): Completable = Completable.fromAction { add(SEEN_KEY, technicalId) }

    override fun setConsulted(technicalId: String): Completable = Completable.fromAction { add(CONSULTED_KEY, technicalId) }

    private fun add(key: String, technicalId: String) {
        // The stored set is copied into a new HashSet before the add, then written back whole;
        // adding an id twice leaves the set unchanged.
        Hawk.put(key, HashSet(Hawk.get(key, emptySet<String>())).apply { add(technicalId) })
    }

    private companion object {
        const val SEEN_KEY = "USER_FEEDBACK_SEEN_TRIGGERS"
        const val CONSULTED_KEY = "USER_FEEDBACK_CONSULTED_TRIGGERS"
    }
}
