/*
 * Migration step tied to VersionCode(21, -1, -1) that invalidates the remote configuration cache,
 * then deletes the lite tracker selection from LegalRepository, and records the V21_UPDATE_DONE
 * count event once both succeed. The chain runs asynchronously, so the step's SUCCESS result does
 * not depend on it.
 */
package com.zensavo.cookeat.migration.step

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.migration.MigrationResult
import com.zensavo.cookeat.migration.MigrationStep
import com.zensavo.cookeat.migration.versioncode.VersionCode
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moddatatracking.api.legal.LegalRepository
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class V21Update(
        private val countEventDataSource: CountEventDataSource,
        private val legalRepository: LegalRepository,
        private val configurationWrapper: DcpRemoteConfigurationWrapper
) : MigrationStep {

    override val version: VersionCode
        get() = VersionCode(21, -1, -1)

    override fun execute(): MigrationResult {
        // andThen subscribes to the deletion only after the invalidation completes; an error in
        // either step skips the count increase and is only logged.
        configurationWrapper.invalidateCache()
                .andThen(legalRepository.deleteTrackerSelectionLite())
                .subscribeBy(onError = {
                    Timber.e(it)
                }, onComplete = {
                    countEventDataSource.increaseCount(CountEventDataSource.CountEventType.V21_UPDATE_DONE)
                }
                ).ignoreDisposable()
        return MigrationResult.SUCCESS
    }
}
