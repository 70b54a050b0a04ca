package com.zensavo.cookeat.migration

import com.zensavo.cookeat.migration.versioncode.VersionCode

/**
 * One migration, run by [MigrationService] on the first start after an update from a version older
 * than [version].
 */
interface MigrationStep {
    val version: VersionCode

    fun execute(): MigrationResult

    companion object {
        /**
         * Newer than every version: the step runs after each update.
         */
        val VERSION_CODE_ANY = VersionCode(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
