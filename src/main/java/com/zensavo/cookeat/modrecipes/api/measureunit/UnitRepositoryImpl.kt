/*
 * Looks up measure units by key through a cache that reads and writes them in local storage and
 * fetches them from the remote source. getUnit loads the whole list through getAllFromCache,
 * streams it item by item and keeps the first entry whose key matches, ignoring case.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit

import com.zensavo.cookeat.modrecipes.api.measureunit.local.UnitLocalDataSource
import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit
import com.zensavo.cookeat.modrecipes.api.measureunit.model.sharedmodel.MeasureUnit
import com.zensavo.cookeat.modrecipes.api.measureunit.remote.UnitRemoteDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

internal class UnitRepositoryImpl(
        private val localDataSource: UnitLocalDataSource,
        private val remoteDataSource: UnitRemoteDataSource,
        private val cacheSystem: CacheSystem
) : UnitRepository {

    /**
     * Completes empty when no unit matches; a request for "KG" matches a stored key "kg", and only
     * the first match is converted.
     */
    override fun getUnit(unitKey: String): Maybe<MeasureUnit> {
        return getAllFromCache()
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { unitKey.equals(it.key, ignoreCase = true) }
                .firstElement()
                .map { it.toMeasureUnit() }
    }

    /**
     * The remote sync result is mapped to a list and passed to cachedByMaybe under the key Units,
     * with the local data source as its reader and writer and the refresh and validity durations.
     */
    private fun getAllFromCache(): Single<List<DcpMeasureUnit>> {
        return remoteDataSource.syncUnits()
                .map { it.toUnitList() }
                .cachedByMaybe(
                        storeKey = "Units",
                        read = { localDataSource.getAllUnit() },
                        write = { localDataSource.saveUnits(it) },
                        refreshAfter = CACHE_REFRESH_DURATION_MS,
                        invalidateAfter = CACHE_VALIDITY_DURATION_MS,
                        cacheSystem = cacheSystem
                )
    }
}
