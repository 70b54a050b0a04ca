package com.zensavo.cookeat.appfeedback.usecase

/**
 * Whether the in-app review should be asked now.
 */
interface ShouldShowInAppFeedbackUseCase {
    operator fun invoke(): Boolean
}
