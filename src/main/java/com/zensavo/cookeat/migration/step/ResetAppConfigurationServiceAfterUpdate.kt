/*
 * Migration step that resets the configuration held by AppConfigurationApi; it declares
 * MigrationStep.VERSION_CODE_ANY rather than a numbered version.
 */
package com.zensavo.cookeat.migration.step

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.migration.MigrationResult
import com.zensavo.cookeat.migration.MigrationStep
import com.zensavo.cookeat.migration.versioncode.VersionCode
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ResetAppConfigurationServiceAfterUpdate(private val appConfigurationApi: AppConfigurationApi) : MigrationStep {
    override val version: VersionCode
        get() = MigrationStep.VERSION_CODE_ANY

    override fun execute(): MigrationResult {
        // The reset runs asynchronously and execute returns SUCCESS at once, even if the reset
        // later fails, since errors are only logged.
        appConfigurationApi.resetConfiguration().subscribeBy(onError = {
            Timber.e(it)
        }).ignoreDisposable()
        return MigrationResult.SUCCESS
    }
}
