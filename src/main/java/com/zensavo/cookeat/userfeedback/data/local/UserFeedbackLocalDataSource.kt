package com.zensavo.cookeat.userfeedback.data.local

import io.reactivex.Completable

/**
 * Which surveys the user has already seen (shown open) and consulted (opened).
 */
interface UserFeedbackLocalDataSource {
    fun isSeen(technicalId: String): Boolean
    fun isConsulted(technicalId: String): Boolean
    fun setSeen(technicalId: String): Completable
    fun setConsulted(technicalId: String): Completable
}
