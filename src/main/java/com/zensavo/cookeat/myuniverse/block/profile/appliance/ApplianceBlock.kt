/*
 * Builds the state of a profile block that lists the user's appliances. load combines five
 * sources: the user's appliances, all user kitchenware, the domains available for picking a new
 * appliance, the market's domains in order, and the appliance device states. The appliance list is
 * fetched again while it comes back empty. Appliances without a group are dropped, and each one
 * left is tagged with whether its group has kitchenware. The stream emits Pending first, then
 * Empty or Succeeded.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.mapper.toProductDomain
import com.zensavo.cookeat.appliance.usecase.GetUserApplianceDeviceStateUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCase
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.toObservable
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Block that shows the user's appliances.
 */
class ApplianceBlock(
    override val uniqueId: Int,
    private val span: Int = 1,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val getAvailableDomainsToSelectAppliance: GetAvailableDomainsToSelectApplianceUseCase,
    private val applianceBlockClickListener: ApplianceBlockClickListener,
    private val appConfigurationApi: AppConfigurationApi,
    private val getApplianceConnectionStateUseCase: GetUserApplianceDeviceStateUseCase
) : Block {

    /**
     * Only the type of this error matters: it turns an empty list into a failure that retryWhen
     * can catch, and the handler then keeps or throws errors by checking for it.
     */
    private class UserAppliancesEmptyException : Exception("The user appliances list is empty")

    private fun getDomainsOrdered(): Single<List<ProductDomain>> {
        return appConfigurationApi.getConfigurationForAppLocale()
            .map {
                // Domains come from the best-matching market for the app locale and are sorted by
                // ascending order. sortedBy is stable, so domains with equal order keep their
                // configured sequence.
                it.bestMatchMarket.domains.toProductDomain().sortedBy(ProductDomain::order)
            }
    }

    override fun load(): Observable<BlockState> {
        // combineLatest emits nothing until every source has emitted at least once. After that,
        // each new emission from any source rebuilds the state from the latest values.
        return Observables.combineLatest(
            getListOfApplianceBlockAppliance().toObservable(),
            applianceSelectionApi.getAllUserKitchenware().toObservable(),
            getAvailableDomainsToSelectAppliance()
                .toObservable(),
            getDomainsOrdered().toObservable(),
            getApplianceConnectionStateUseCase()
        ) { applianceBlockAppliances,
            userKitchenwareList,
            availableDomainsToSelectNewAppliances,
            orderedDomain,
            applianceState ->
            when {
                // The list can be empty after the retries: the user has no appliance, or appliances
                // without a group are dropped.
                applianceBlockAppliances.isEmpty() -> BlockState.Empty()
                else -> {
                    // Each appliance gets the first device state whose id equals its appliance id,
                    // or null if none matches. The boolean passed here is true when no domain is
                    // left for selecting a new appliance.
                    BlockState.Succeeded(
                        ApplianceBlockUi(
                            uniqueId,
                            span,
                            applianceBlockAppliances.map { applianceBlockAppliance ->
                                applianceBlockAppliance.copy(
                                    deviceState = applianceState.find { it.id == applianceBlockAppliance.fullQualifiedUserAppliance.appliance.id }
                                )
                            },
                            userKitchenwareList,
                            applianceBlockClickListener,
                            availableDomainsToSelectNewAppliances.isEmpty(),
                            orderedDomain
                        )
                    )
                }
            }
        }.startWith(BlockState.Pending)
    }

    /**
     * Resubscribes up to [retries] times, waiting [delayInS] seconds each time, while the
     * source emits an empty list, then emits the empty list. Other errors are propagated.
     */
    private fun Single<List<FullQualifiedUserAppliance>>.retryIfListEmpty(
        retries: Int,
        delayInS: Long
    ): Single<List<FullQualifiedUserAppliance>> {
        return this
            .flatMap { fullQualifiedUserAppliances ->
                if (fullQualifiedUserAppliances.isEmpty())
                    Single.error<List<FullQualifiedUserAppliance>>(UserAppliancesEmptyException())
                else
                    Single.just(fullQualifiedUserAppliances)
            }
            .retryWhen { attempts ->
                attempts
                    .zipWith(Flowable.range(1, retries)) { error: Throwable, _: Int -> error }
                    .map { error ->
                        Timber.w(error)
                        // With retries = 3 and delayInS = 2, each empty result is paired with 1, 2
                        // and 3 in turn, and each pairing triggers a resubscription after 2
                        // seconds. That allows four fetches and about 6 seconds of waiting. A
                        // fourth empty result finds the range used up, so the zip completes. Any
                        // other error is rethrown here, which ends the handler with that error.
                        if (error is UserAppliancesEmptyException)
                            error
                        else
                            throw error
                    }
                    .delay(delayInS, TimeUnit.SECONDS)
            }
            // Once the retries are spent the handler completes, which the Single reports as a
            // missing element: the list is still empty.
            .onErrorResumeNext { error: Throwable ->
                if (error is NoSuchElementException)
                    Single.just(emptyList<FullQualifiedUserAppliance>())
                else
                    Single.error<List<FullQualifiedUserAppliance>>(error)
            }
    }

    private fun getListOfApplianceBlockAppliance(): Single<List<ApplianceBlockAppliance>> {
        // A failure other than the empty-list case reaches load unchanged, and load's combined
        // stream then errors.
        return applianceSelectionApi.getFullQualifiedUserAppliances().retryIfListEmpty(
            retries = 3,
            delayInS = 2
        ).flatMapObservable {
            it
                .filter {
                        // This filter guarantees a non-null group id, which is what makes the !!
                        // below hold.
                        fullQualifiedUserAppliances ->
                    fullQualifiedUserAppliances.appliance.applianceGroup?.id != null
                }
                .toObservable()
        }
            .flatMapSingle { fullQualifiedUserAppliance ->
                val applianceGroupId = fullQualifiedUserAppliance.appliance.applianceGroup?.id
                // flatMapSingle runs these lookups concurrently. toList therefore collects
                // appliances in the order their lookups finish, which may differ from the source
                // order.
                applianceSelectionApi.getKitchenwareListFromApplianceGroupId(applianceGroupId!!, true)
                    .map { kitchenwareList ->
                        ApplianceBlockAppliance(
                            fullQualifiedUserAppliance,
                            kitchenwareList.isNotEmpty(),
                            null
                        )
                    }
            }.toList()
    }

    /**
     * deviceState is always null when this is built from the appliance list. load fills it in
     * afterwards through copy.
     */
    data class ApplianceBlockAppliance(
        val fullQualifiedUserAppliance: FullQualifiedUserAppliance,
        val isThereAvailableKitchenware: Boolean,
        val deviceState: ApplianceDeviceState?
    )
}
