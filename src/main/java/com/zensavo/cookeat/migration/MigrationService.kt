package com.zensavo.cookeat.migration

import com.zensavo.cookeat.migration.versioncode.toVersionCode
import com.zensavo.modcore.service.core.startup.GSStartupService
import timber.log.Timber

/**
 * Service that execute all migration steps owned by the concrete application.
 *
 * Each migration is represented by an object of [com.zensavo.cookeat.migration.MigrationStep]
 * type. Once the different steps are added to the [MigrationService], this one is
 * responsible to launch the right step at the right time.
 * As we need to be able to insert new migration steps between some existing versions, we need to be
 * able to have a reference point to know if we need to execute the steps or not. So we use the
 * previous version code of the application.
 *
 * Each migration step must be added before the execution of the service and must be unique. So if
 * you want to add two or more migrations steps for the same migration code, you need to add a
 * composite singular migration step.
 */
class MigrationService(private val startupService: GSStartupService) {

    /**
     * The order of addition doesn't matter, because migrate sorts by version.
     */
    private val migrationSteps: MutableList<MigrationStep> = mutableListOf()

    /**
     * Add a new step to the migration service.
     *
     * @param migrationStep Step to execute. Cannot contain the same version as an already added
     * migration step.
     */
    fun add(migrationStep: MigrationStep) {
        // Steps with VERSION_CODE_ANY are left out of the uniqueness check, so any number of them
        // may be added. A duplicate of any other version throws IllegalArgumentException.
        migrationSteps
            .filter { it.version != MigrationStep.VERSION_CODE_ANY }
            .forEach {
                require(it.version != migrationStep.version) {
                    "An other migration step with the same migration version already exists!"
                }
            }

        migrationSteps.add(migrationStep)
    }

    /**
     * Executes, in version order, every registered migration step whose version is greater than
     * the previous version code.
     */
    fun migrate() {
        // Nothing runs unless the startup service reports a startup following an update.
        if (!startupService.isAfterUpdateStartup) {
            return
        }

        // Only steps strictly newer than the previous version code run, oldest first. A step equal
        // to the previous version is skipped.
        migrationSteps
            .filter { it.version > startupService.previousVersionCode.toVersionCode() }
            .sortedBy { it.version }
            .forEach { migrationStep ->
                val migrationClassName = getMigrationStepClassName(migrationStep)
                // A FAILURE is only logged. The loop goes on to the next step and nothing is
                // retried.
                when (migrationStep.execute()) {
                    MigrationResult.SUCCESS -> Timber.d(
                        "%s -> Migration performed with success",
                        migrationClassName
                    )
                    MigrationResult.FAILURE -> Timber.d(
                        "%s -> An error occurred during migration",
                        migrationClassName
                    )
                }
            }
    }

    private fun getMigrationStepClassName(migrationStep: MigrationStep) =
        migrationStep.javaClass.simpleName
}
