package com.zensavo.modappfeedback.ui.usecase

import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration

/**
 * Gives the current brand's app feedback illustration.
 */
interface GetAppFeedbackIllustrationUseCase {
    operator fun invoke(): AppFeedbackIllustration
}
