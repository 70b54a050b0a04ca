/*
 * Configuration access keyed by app version name, country and language, served reactively or
 * synchronously from the cache. getAll needs only the version, and invalidateCache clears what is
 * stored.
 */
package com.zensavo.modconfiguration.api.repository

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configurations
import io.reactivex.Completable
import io.reactivex.Single

interface ConfigurationRepository {
    fun getConfiguration(versionName: String, country: String, lang: String): Single<Configurations>
    fun getSynchronousConfigurationFromCache(versionName: String, country: String, lang: String): Configurations?
    fun hasDataInCache(versionName: String, country: String, lang: String): Boolean
    fun getAll(versionName: String): Single<Configurations>
    fun invalidateCache(): Completable
}
