/*
 * Runs after module initialization and keeps Firebase analytics, performance and crash reporting
 * in step with the audience tracker state. invoke subscribes once to that state stream and handles
 * each emission on the IO scheduler. Each emission passes the same flag to all three tools and
 * then sends the anonymous id to Batch. The disposable goes to ignoreDisposable and dispose does
 * nothing, so this class keeps no handle to stop the subscription.
 */
package com.zensavo.cookeat.datatracking

import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.cookeat.firebase.FirebaseCrashlyticsHelper
import com.zensavo.cookeat.firebase.FirebasePerformanceHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moddatatracking.api.legal.gateway.DataTrackingGateway
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Use case enabling or disabling Firebase Analytics, Performance and Crashlytics according to the audience
 * tracker state, and updating the Batch custom user id.
 */
internal class UpdateToolsEnablingFromLegalTrackersUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator),
    KoinComponent {
    /**
     * Koin resolves these lazily on first access, so each one is looked up during invoke or on the
     * first emission.
     */
    private val dataTrackingGateway: DataTrackingGateway by inject()
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    private val dataTrackingPrefHelper: DataTrackingPrefHelper by inject()
    private val batchHelper: BatchHelper by inject()

    override fun invoke() {
        dataTrackingGateway.audienceTrackerState
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    enableFirebaseTools(it)
                    batchHelper.updateCustomUserID(dataTrackingPrefHelper.getAnonymousId())
                }
            )
            .ignoreDisposable()
    }

    private fun enableFirebaseTools(isEnabled: Boolean) {
        firebaseAnalyticsHelper.activateAnalyticsTracking(isEnabled)
        FirebasePerformanceHelper.activatePerformanceTracking(isEnabled)
        FirebaseCrashlyticsHelper.activateCrashlytics(isEnabled)
    }

    override fun dispose() {}
}
