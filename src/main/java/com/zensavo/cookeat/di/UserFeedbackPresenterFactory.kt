/*
 * Assembles UserFeedbackPresenter from three dependencies resolved in the calling scope: the
 * feedback manager, the app feedback illustration use case and the event collector.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.userfeedback.UserFeedbackManager
import com.zensavo.cookeat.userfeedback.view.UserFeedbackPresenter
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserFeedbackPresenterFactory : Function2<Scope, ParametersHolder, UserFeedbackPresenter> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): UserFeedbackPresenter {
        // The manager is bound as a single and the use case as a factory. As a result, each new
        // presenter shares the same manager but receives its own newly built illustration use
        // case.
        return UserFeedbackPresenter(
                scope.get<UserFeedbackManager>(),
                scope.get<GetAppFeedbackIllustrationUseCase>(),
                scope.get<GSEventCollector>()
        )
    }
}
