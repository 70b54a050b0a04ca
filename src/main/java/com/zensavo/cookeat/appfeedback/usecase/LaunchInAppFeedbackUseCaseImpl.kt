/*
 * Wraps the Play in-app review flow in an RxJava Completable. It requests review info, launches
 * the review flow with it on success, and completes when that launch succeeds or errors if either
 * step fails. The work is subscribed on the io scheduler and results arrive on the main thread.
 */
package com.zensavo.cookeat.appfeedback.usecase

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LaunchInAppFeedbackUseCaseImpl : LaunchInAppFeedbackUseCase {

    /**
     * Fallback error emitted when a failed task gives no cause to forward.
     */
    private class ReviewManagerError(message: String) :
        LaunchInAppFeedbackUseCase.LaunchInAppFeedbackError(message)

    override fun invoke(context: Activity): Completable = Completable.create { emitter ->
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()

        request.addOnSuccessListener { reviewInfo ->
            val flow = manager.launchReviewFlow(context, reviewInfo)
            flow.addOnSuccessListener {
                emitter.safeOnComplete()
            }.addOnFailureListener {
                emitter.safeOnError(
                    it.cause ?: ReviewManagerError("ReviewFlow fail without exception")
                )
            }
        }.addOnFailureListener {
            emitter.safeOnError(it.cause ?: ReviewManagerError("ReviewFlow fail without exception"))
        }

    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
