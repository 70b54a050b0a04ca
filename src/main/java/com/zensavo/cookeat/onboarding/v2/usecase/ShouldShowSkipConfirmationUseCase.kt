/*
 * Contract answering whether skipping onboarding needs a confirmation first.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

interface ShouldShowSkipConfirmationUseCase {

    operator fun invoke(): Boolean
}
