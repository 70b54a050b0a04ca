/*
 * Deletes orphan user appliances: the catalogue and the user appliances are fetched together,
 * orphans are found in memory and removed in one call, and the whole chain is rerun on failure.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles

class CleanUserAppliancesUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi
) : CleanUserAppliancesUseCase {

    /**
     * retry(n) resubscribes up to n times, refetching both lists each time; 0 means no retry.
     */
    override fun invoke(retryCount: Int): Completable =
        Singles.zip(applianceSelectionApi.getAppliances(), applianceSelectionApi.getUserAppliances())
            .flatMapCompletable { (appliances, userAppliances) ->
                val applianceIds = appliances.map { it.id }.toSet()
                // Example: catalogue ids {a, b} and user appliances u1→a, u2→c give orphanIds
                // [u2].
                val orphanIds = userAppliances.filter { it.applianceId !in applianceIds }.map { it.id }
                if (orphanIds.isEmpty()) Completable.complete()
                else applianceSelectionApi.removeUserAppliances(orphanIds)
            }
            .retry(retryCount.toLong())
}
