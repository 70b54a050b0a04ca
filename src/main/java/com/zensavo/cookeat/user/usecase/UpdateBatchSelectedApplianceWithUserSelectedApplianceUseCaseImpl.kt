/*
 * After module initialization, reads the user's appliances, fetches the full records by id and
 * tags Batch with the name resource of each appliance's first domain. invoke starts the chain and
 * dispose clears its subscription. A failure logs to Crashlytics and Timber and leaves Batch
 * unchanged.
 */
package com.zensavo.cookeat.user.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator,
    private val batchHelper: BatchHelper
) : PostModulesInitializationUseCase(coordinator), KoinComponent {

    /**
     * Resolved lazily by Koin on first access, which is the first invoke.
     */
    private val applianceSelectionApi by inject<ApplianceSelectionApi>()
    private val domainService by inject<GSDomainService>()

    /**
     * clear rather than dispose keeps this container usable, so a later invoke can still
     * subscribe.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        // Only the ids are kept, and the records are fetched again by id.
        applianceSelectionApi.getUserAppliances()
            .map { userAppliances -> userAppliances.map { it.applianceId } }
            .observeAndUpdateBatch()
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    // Resolves the appliance ids and tags Batch with the name of each appliance's first domain
    private fun Single<List<String>>.observeAndUpdateBatch() {
        // observeOn puts the domain lookups and the Batch update on the io scheduler.
        flatMap(applianceSelectionApi::getAppliancesByIds)
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    FirebaseCrashlytics.getInstance()
                        .log("SplashScreen - Error while retrieving appliances to update batch.")
                    Timber.e(error)
                },
                onSuccess = { appliances ->
                    appliances
                        .mapNotNull { it.firstDomainId }
                        .map { domainService.getDomainByKey(it) }
                        .map { domain ->
                            domain.nameResourceId
                        }
                        .let {
                            // Appliances with no first domain are dropped and duplicate domains
                            // are kept, so three appliances, one without a domain, pass two names.
                            batchHelper.updateDomainTag(it)
                        }
                }
            )
            .addToDisposable(compositeDisposable)
    }
}
