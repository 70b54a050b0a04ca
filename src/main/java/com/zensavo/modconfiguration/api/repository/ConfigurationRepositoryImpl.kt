/*
 * Serves app configuration keyed by version name, country and language. getConfiguration fetches
 * remotely through cachedByMaybe, which is given the local source's read and save functions, then
 * maps the DCP model to the shared Configurations model. The synchronous read and the presence
 * check use only the local source with the same computed id, so they see what getConfiguration
 * stored. invalidateCache clears the local source and then the cache system's "Configuration"
 * entries.
 */
package com.zensavo.modconfiguration.api.repository

import com.zensavo.modconfiguration.api.repository.local.ConfigurationLocalDataSource
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import com.zensavo.modconfiguration.api.repository.model.mapper.toSharedModel
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configurations
import com.zensavo.modconfiguration.api.repository.remote.ConfigurationRemoteDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Implementation of [ConfigurationRepository] interface.
 * @param remoteDataSource The [ConfigurationRemoteDataSource] use to request configuration remotely.
 * @param localDataSource The [ConfigurationLocalDataSource] use to save configuration.
 * @param localCacheSystem The [CacheSystem] used to cache locally data.
 */
internal class ConfigurationRepositoryImpl(
    private val remoteDataSource: ConfigurationRemoteDataSource,
    private val localDataSource: ConfigurationLocalDataSource,
    private val localCacheSystem: CacheSystem
) : ConfigurationRepository {
    override fun getConfiguration(
        versionName: String,
        country: String,
        lang: String
    ): Single<Configurations> {
        Timber.v("Getting configuration...")
        // The "Configuration" name must match the one that invalidateCache clears; the durations
        // passed are 3,600,000 ms and 86,400,000 ms.
        return remoteDataSource.getConfiguration(
            versionName,
            country,
            lang
        ).cachedByMaybe(
            "Configuration",
            computeId(
                versionName,
                country,
                lang
            ),
            localDataSource::getConfiguration,
            localDataSource::saveConfiguration,
            TimeUnit.HOURS.toMillis(1),
            TimeUnit.HOURS.toMillis(24),
            localCacheSystem
        ).map(DcpConfiguration::toSharedModel)
    }

    /**
     * Never touches the remote source, and yields null when the local source has nothing stored
     * under the id.
     */
    override fun getSynchronousConfigurationFromCache(
        versionName: String,
        country: String,
        lang: String
    ): Configurations? =
        localDataSource.getSynchronousConfiguration(
            computeId(
                versionName,
                country,
                lang
            )
        )?.toSharedModel()

    /**
     * The id is a string hash widened from Int to Long, so every lookup must build it from the
     * same three values in the same order.
     */
    override fun hasDataInCache(versionName: String, country: String, lang: String) =
        localDataSource.hasData(
            computeId(
                versionName,
                country,
                lang
            )
        )

    /**
     * Goes straight to the remote source without caching, keyed only by version name.
     */
    override fun getAll(versionName: String): Single<Configurations> =
        remoteDataSource.getAll(versionName)
            .map(DcpConfiguration::toSharedModel)

    override fun invalidateCache(): Completable =
        localDataSource.invalidateCache()
            .andThen(localCacheSystem.invalidateCache("Configuration"))

    /**
     * Compute an unique id for the Configuration Resource.
     */
    private fun computeId(
        versionName: String,
        country: String,
        lang: String
    ): Long = "$versionName::$country::$lang".hashCode().toLong()
}
