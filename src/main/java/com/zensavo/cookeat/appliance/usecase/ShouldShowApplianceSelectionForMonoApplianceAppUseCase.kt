package com.zensavo.cookeat.appliance.usecase

import io.reactivex.Single

/**
 * Decides whether appliance selection screen should be displayed for mono appliance application.
 */
interface ShouldShowApplianceSelectionForMonoApplianceAppUseCase {

    /**
     * Invoke UseCase.
     */
    operator fun invoke(): Single<Boolean>

}
