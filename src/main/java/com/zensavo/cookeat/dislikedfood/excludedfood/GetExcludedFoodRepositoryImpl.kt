/*
 * Serves the excluded-food list by passing the remote fetch to cachedByMaybe, together with one
 * cache key, the local data source's read and save functions, two durations and the shared
 * cacheSystem. The stored models that come back are then mapped to ExcludedFood.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.local.GetExcludedFoodLocalDataSource
import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.GetExcludedFoodRemoteDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe
import io.reactivex.Completable
import io.reactivex.Single

internal class GetExcludedFoodRepositoryImpl(
  private val localDataSource: GetExcludedFoodLocalDataSource,
  private val remoteDataSource: GetExcludedFoodRemoteDataSource,
  private val cacheSystem: CacheSystem
) : GetExcludedFoodRepository {

  override fun getExcludedFoods(): Single<List<ExcludedFood>> {
    return remoteDataSource.getExcludedFoods().cachedByMaybe(
        Key.EXCLUDED_FOODS,
        localDataSource::getExcludedFoods,
        localDataSource::save,
        CACHE_REFRESH_DURATION_MS,
        CACHE_VALIDITY_DURATION_MS,
        cacheSystem
    ).map {
      it.toExcludedFoods()
    }
  }

  /**
   * Clears the stored Realm copy first and then the cacheSystem entry for the same key. andThen
   * subscribes to the second step only after the first completes.
   */
  override fun invalidateCache(): Completable {
    return localDataSource.invalidateCache()
        .andThen(cacheSystem.invalidateCache(Key.EXCLUDED_FOODS))
  }

  private object Key {
    const val EXCLUDED_FOODS = "GetExcludedFoods"
  }
}
