/*
 * Supplies the feedback screen's illustration from the market brand, reading it through the
 * configuration API on each call.
 */
package com.zensavo.cookeat.appfeedback.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase

class GetAppFeedbackIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetAppFeedbackIllustrationUseCase {
    override fun invoke(): AppFeedbackIllustration = appConfigurationApi.brand.appFeedbackIllustration
}
