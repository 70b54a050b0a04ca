package com.zensavo.modconfiguration.api

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configurations
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote configuration of the app version for the app's locale.
 */
interface ConfigurationApi {
    /** The configuration for the current locale, from the cache while it is fresh. */
    val configurationForAppLocale: Single<Configuration>

    /** The cached configuration for the current locale, or null. */
    val synchronousConfiguration: Configuration?

    /** Every market of the app version. */
    val all: Single<Configurations>

    fun hasLocalData(): Boolean

    fun invalidateCache(): Completable
}
