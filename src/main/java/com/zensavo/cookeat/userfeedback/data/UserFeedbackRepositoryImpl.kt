/*
 * Passes each read and write straight to the local data source with the same technical id, adding
 * no logic of its own.
 */
package com.zensavo.cookeat.userfeedback.data

import com.zensavo.cookeat.userfeedback.data.local.UserFeedbackLocalDataSource
import io.reactivex.Completable

class UserFeedbackRepositoryImpl(
    private val localDataSource: UserFeedbackLocalDataSource
) : UserFeedbackRepository {
    override fun hasTriggerBeenSeen(technicalId: String): Boolean = localDataSource.isSeen(technicalId)
    override fun hasTriggerBeenConsulted(technicalId: String): Boolean = localDataSource.isConsulted(technicalId)
    /**
     * The local Completable is returned as it is, so whether and when the write happens depends on
     * the caller subscribing.
     */
    override fun setTriggerSeen(technicalId: String): Completable = localDataSource.setSeen(technicalId)
    override fun setTriggerConsulted(technicalId: String): Completable = localDataSource.setConsulted(technicalId)
}
