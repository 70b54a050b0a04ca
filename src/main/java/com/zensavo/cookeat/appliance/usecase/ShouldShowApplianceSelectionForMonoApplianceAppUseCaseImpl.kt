/*
 * Counts the user's appliances and pairs that count with the first multi-appliance flag from the
 * gateway. The answer is true only when multi-appliance is disabled and the user has no appliance.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class ShouldShowApplianceSelectionForMonoApplianceAppUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val gateway: ApplianceSelectionGateway
) : ShouldShowApplianceSelectionForMonoApplianceAppUseCase {

    /**
     * firstOrError makes the result fail if the flag stream completes without emitting.
     */
    override fun invoke(): Single<Boolean> =
        applianceSelectionApi.getUserAppliances()
            .map { it.count() }
            .zipWith(gateway.isMultiApplianceEnabled().firstOrError())
            // If user has an appliance or if multi appliance is enabled we do not display appliance selection screen
            .flatMap {
                val (userAppliancesSize, isMultiApplianceEnabled) = it
                // For example, a count of 0 with the flag false gives true, while a count of 1 or
                // a flag of true gives false.
                Single.just(isMultiApplianceEnabled.not() && userAppliancesSize == 0)
            }

}
