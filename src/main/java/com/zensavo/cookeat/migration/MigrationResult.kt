package com.zensavo.cookeat.migration

/**
 * Represents the result of a migration.
 */
enum class MigrationResult {
    /**
     * The service only logs this value; a FAILURE does not stop later steps.
     */
    SUCCESS, FAILURE
}
