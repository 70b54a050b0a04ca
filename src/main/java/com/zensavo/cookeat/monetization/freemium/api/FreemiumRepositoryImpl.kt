/*
 * Serves digital service configuration from the remote source through an rx cache whose reads and
 * writes go to a local data source. The result is converted to the shared model only after the
 * cache step. invalidateCache clears the local source first and then the cache system's entry
 * under the freemium store key.
 */
package com.zensavo.cookeat.monetization.freemium.api

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import com.zensavo.cookeat.monetization.freemium.api.remote.DigitalServiceRemoteDataSource
import com.zensavo.cookeat.monetization.freemium.model.mapper.toSharedModel
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class FreemiumRepositoryImpl(
    private val remoteDataSource: DigitalServiceRemoteDataSource,
    private val localeDataSource: DigitalServiceLocalDataSource,
    private val localCacheSystem: CacheSystem
) : DigitalServiceRepository {

    /**
     * Refresh and invalidate windows are both 12 hours, converted to milliseconds: 12 × 3,600,000
     * = 43,200,000 ms.
     */
    override fun getDigitalServices(): Single<List<DigitalService>> {
        // toSharedModel runs after cachedByMaybe, so the local read and write handle the remote
        // model type, not DigitalService.
        return remoteDataSource.getDigitalServices().cachedByMaybe(
            storeKey = FREEMIUM_STORE_KEY,
            id = computeId(),
            read = localeDataSource::getServiceConf,
            write = localeDataSource::saveServiceConf,
            refreshAfter = TimeUnit.HOURS.toMillis(REFRESH_TIME.toLong()),
            invalidateAfter = TimeUnit.HOURS.toMillis(INVALIDATE_TIME.toLong()),
            cacheSystem = localCacheSystem
        ).map { it.toSharedModel() }
    }

    /**
     * Returns the same fixed id on every call, so every cached read and write under the store key
     * targets one entry.
     */
    private fun computeId(): Long = -1233580647L

    /**
     * andThen subscribes to the cache-system invalidation only after the local invalidation
     * completes. If the local step fails, the cache entry is left untouched.
     */
    override fun invalidateCache(): Completable =
        localeDataSource.invalidateCache()
            .andThen(localCacheSystem.invalidateCache(FREEMIUM_STORE_KEY))

    companion object {
        // The same key is used by cachedByMaybe and by invalidateCache, so both address one cache
        // store.
        const val FREEMIUM_STORE_KEY = "FreemiumStoreKey"
        const val FREEMIUM_SCHEMA_NAME = "FreemiumSchemaName"

        // in hours
        const val REFRESH_TIME = 12
        const val INVALIDATE_TIME = 12
    }
}
