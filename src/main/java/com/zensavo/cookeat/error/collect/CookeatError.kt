/*
 * Models startup failures as a sealed hierarchy, so callers can match on every case. Each startup
 * element carries a numeric code, a label equal to its class name and a readable description, and
 * every case but one also wraps the throwable that caused it.
 */
package com.zensavo.cookeat.error.collect

sealed class CookeatError {
    /**
     * Subclasses override throwable as non-null and pass it up, so the base value is null only for
     * cases that supply none, such as LocalConfigurationLoadedError.
     */
    sealed class StartUpErrorElement(
        val code: Int,
        val label: String,
        val description: String,
        open val throwable: Throwable? = null,
    ) : CookeatError() {
        data class LoadConfigurationError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10100,
                label = "LoadConfigurationError",
                description = "Failed to load settings",
                throwable = throwable,
            )

        /**
         * A singleton because it carries no throwable; every reference is the same instance.
         */
        object LocalConfigurationLoadedError : StartUpErrorElement(
            code = 10200,
            label = "LocalConfigurationLoadedError",
            description = "Failed to load local configuration",
        )

        data class LanguageSelectionError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10300,
                label = "LanguageSelectionError",
                description = "Failed to select Language",
                throwable = throwable,
            )

        data class ConfigurationForAppLocaleError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10400,
                label = "ConfigurationForAppLocaleError",
                description = "Failed to get configuration to load Localized dependencies!",
                throwable = throwable,
            )

        data class CookiesValidationError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10500,
                label = "CookiesValidationError",
                description = "Failed to show legal webView",
                throwable = throwable,
            )

        data class MigrateBrandedAppFullLocalDataError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10600,
                label = "MigrateBrandedAppFullLocalDataError",
                description = "Failed to migrate branded app data",
                throwable = throwable,
            )

        /**
         * Codes step by 100 in the 10xxx range, but this case uses 10800 while
         * SelectApplianceError below uses 10700, so codes do not follow declaration order.
         */
        data class GetNotPairedAppliancesError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10800,
                label = "GetNotPairedAppliancesError",
                description = "Failed to get not paired appliances from applianceIds",
                throwable = throwable,
            )

        /**
         * The throwable is passed by position as the fourth constructor argument, which maps to
         * the base throwable parameter.
         */
        data class SelectApplianceError(
            override val throwable: Throwable,
        ) : StartUpErrorElement(
                code = 10700,
                label = "SelectApplianceError",
                description = "Failed to select appliance",
                throwable,
            )
    }
}
