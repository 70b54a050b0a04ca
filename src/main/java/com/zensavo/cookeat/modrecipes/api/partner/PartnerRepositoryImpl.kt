/*
 * Supplies partners by id in the shared model, reading them from the remote source through a cache
 * whose entries are stored in the local data source under the "ProfilePartner" store key.
 * invalidateCache clears both the local rows and that cache store.
 */
package com.zensavo.cookeat.modrecipes.api.partner

import com.zensavo.cookeat.modrecipes.api.partner.local.PartnerLocalDataSource
import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.cookeat.modrecipes.api.partner.model.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.cookeat.modrecipes.api.partner.remote.PartnerRemoteDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe

import io.reactivex.Completable
import io.reactivex.Single

class PartnerRepositoryImpl internal constructor(private val localDataSource: PartnerLocalDataSource,
                                                 private val remoteDataSource: PartnerRemoteDataSource,
                                                 private val cacheSystem: CacheSystem) : PartnerRepository {

    override fun getPartner(partnerId: String): Single<Partner> {
        return getFromCache(partnerId).map { it.toSharedModel() }
    }

    override fun invalidateCache(): Completable {
        // andThen starts the cache invalidation only after deleteAll completes. If deleteAll
        // fails, the invalidation is skipped.
        return localDataSource
                .deleteAll()
                .andThen(cacheSystem.invalidateCache("ProfilePartner"))
    }

    private fun getFromCache(partnerId: String): Single<DcpPartner> {
        // The cache id is the String hash widened to Long, so equal partner ids always map to the
        // same entry.
        val cacheId = partnerId.hashCode().toLong()

        // The remote call, the local read and write, and the refresh and validity timings are all
        // handed to cachedByMaybe, which decides when each is used.
        return remoteDataSource
                .getPartner(partnerId)
                .cachedByMaybe(
                        storeKey = "ProfilePartner",
                        id = cacheId,
                        read = localDataSource::getPartner,
                        write = localDataSource::savePartner,
                        refreshAfter = CACHE_REFRESH_DURATION_MS,
                        invalidateAfter = CACHE_VALIDITY_DURATION_MS,
                        cacheSystem = cacheSystem
                )
    }
}
