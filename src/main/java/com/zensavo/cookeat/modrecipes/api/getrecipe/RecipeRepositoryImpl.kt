/*
 * Serves recipes through a cache layered over the remote source, keyed by a hash of variant,
 * appliance group and status. getRecipe passes the remote call, along with local read and save
 * functions, to cachedByMaybe, which chooses between them using the refresh and validity
 * durations. Deletes and unit invalidations remove the local copy using the same hash, so every
 * caller must build it the same way. Full invalidation clears recipe history, then the local
 * store, then the cache system's entries under "GetRecipe".
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.getrecipe.local.RecipeLocalDataSource
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

private const val CACHE_ID = "GetRecipe"

class RecipeRepositoryImpl(
    private val localDataSource: RecipeLocalDataSource,
    private val remoteDataSource: RecipeRemoteDataSource,
    private val recipeHistoryLocalDataSource: RecipeHistoryLocalDataSource,
    private val cacheSystem: CacheSystem
) : RecipeRepository {

    override fun getRecipe(
        variantId: String,
        applianceGroupId: String?,
        status: RecipesConstants.Status?
    ): Single<RecipesRecipe> {
        val apiCall = remoteDataSource.getRecipe(variantId, applianceGroupId, status)
        // Null appliance groups become "" before hashing. Example: "v1", null, null hashes the
        // string "v1::::null", because a null status interpolates as "null".
        val cacheIdentifier: Long = computeCacheId(variantId, applianceGroupId ?: "", status)
        return apiCall.cachedByMaybe(
            CACHE_ID,
            cacheIdentifier,
            localDataSource::getRecipe,
            localDataSource::save,
            CACHE_REFRESH_DURATION_MS,
            CACHE_VALIDITY_DURATION_MS,
            cacheSystem
        )
    }

    override fun deleteRecipe(
        variantId: String,
        applianceGroupId: String?,
        status: RecipesConstants.Status?
    ): Completable {
        // The local copy is deleted only after the remote delete completes. The remote call does
        // not receive the appliance group.
        return remoteDataSource.deleteRecipe(variantId, status)
            .andThen(localDataSource.deleteRecipe(computeCacheId(variantId, applianceGroupId ?: "", status)))
    }

    override fun getKitchenware(kitchenwareKey: String): Maybe<RecipesKitchenware> {
        // Kitchenware is read only from local storage, with no remote fallback.
        return localDataSource.getKitchenware(kitchenwareKey)
    }

    override fun invalidateCache(): Completable {
        // History is cleared as soon as this method is called, whereas the local and cache-system
        // steps run only when the returned Completable is subscribed.
        recipeHistoryLocalDataSource.deleteAllData()
        return localDataSource.invalidateCache()
            .andThen(cacheSystem.invalidateCache(CACHE_ID))
    }

    override fun invalidateCacheUnit(
        variantId: String,
        applianceGroupId: String?,
        status: RecipesConstants.Status?
    ): Completable {
        // Only the local row is removed; entries in cacheSystem are left as they are.
        return localDataSource
            .deleteRecipe(computeCacheId(variantId, applianceGroupId ?: "", status))
    }

    private fun computeCacheId(
        variantId: String,
        applianceGroupId: String?,
        status: RecipesConstants.Status?
    ): Long {
        // String.hashCode is an Int widened to Long, so different keys can produce the same id.
        return "$variantId::$applianceGroupId::${status?.value}".hashCode().toLong()
    }
}
