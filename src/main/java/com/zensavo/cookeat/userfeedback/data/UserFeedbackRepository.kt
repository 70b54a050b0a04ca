/*
 * Tracks, per survey technical id, whether it was seen and consulted. Reads answer at once as
 * Booleans, and writes return Completables.
 */
package com.zensavo.cookeat.userfeedback.data

import io.reactivex.Completable

interface UserFeedbackRepository {
    fun hasTriggerBeenSeen(technicalId: String): Boolean
    fun hasTriggerBeenConsulted(technicalId: String): Boolean
    fun setTriggerSeen(technicalId: String): Completable
    fun setTriggerConsulted(technicalId: String): Completable
}
