/*
 * Serves the survey widget by reading its opening state and redirection URL from
 * UserFeedbackManager. It marks a survey seen when the widget starts and consulted when it is
 * clicked, and it reports each click to the event collector.
 */
package com.zensavo.cookeat.userfeedback.view

import com.zensavo.cookeat.userfeedback.UserFeedbackManager
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEventImpl
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UserFeedbackPresenter(
    private val userFeedbackManager: UserFeedbackManager,
    private val getAppFeedbackIllustration: GetAppFeedbackIllustrationUseCase,
    private val eventCollector: GSEventCollector
) {

    /**
     * Resolved through the illustration use case on every read, never stored.
     */
    val appFeedbackWidgetIllustration: Int
        get() = getAppFeedbackIllustration().widgetResId

    fun getOpeningState(technicalId: String): Single<OpeningState> = userFeedbackManager.getOpeningState(technicalId)

    fun getRedirectionUrl(technicalId: String): Maybe<String> = userFeedbackManager.getRedirectionUrl(technicalId)

    /**
     * The widget is on screen: next time it shows folded.
     */
    fun start(technicalId: String): Completable = userFeedbackManager.setTriggerSeen(technicalId)

    /**
     * The survey was opened: it is not offered again.
     */
    fun onUserFeedbackClick(technicalId: String) {
        // The click event carries the survey's technical id as its location parameter.
        eventCollector.collectEvent(
            GSEventImpl("USER_FEEDBACK_CLICK", "DATATRACKING_SEBANALYTICS").apply { parameters["location"] = technicalId }
        )
        // The write runs on the IO scheduler, and an error is only logged through Timber, so the
        // click itself never fails.
        userFeedbackManager.setTriggerConsulted(technicalId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = Timber.Forest::e)
            .ignoreDisposable()
    }
}
