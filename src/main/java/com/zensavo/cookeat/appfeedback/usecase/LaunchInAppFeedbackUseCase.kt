package com.zensavo.cookeat.appfeedback.usecase

import android.app.Activity
import io.reactivex.Completable

/**
 * Asks the store to show its in-app review to the user of [context].
 */
interface LaunchInAppFeedbackUseCase {
    operator fun invoke(context: Activity): Completable

    open class LaunchInAppFeedbackError(message: String) : Exception(message)
}
