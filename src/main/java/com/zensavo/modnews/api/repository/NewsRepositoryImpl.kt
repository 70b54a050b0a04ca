/*
 * Serves news to callers, taking the full list from the remote source through a cache system
 * stored under the key "NewsList" and single items only from the local store. The cache reads and
 * writes through the local data source, with refresh and invalidate ages of one and twenty-four
 * hours given in milliseconds. Invalidation clears the local store and the "NewsList" entry
 * together. A subscription made at construction also runs invalidation after configuration
 * changes.
 */
package com.zensavo.modnews.api.repository

import com.zensavo.modcore.extension.rx.andThen
import com.zensavo.modnews.api.NewsGateway
import com.zensavo.modnews.api.repository.local.NewsLocalDataSource
import com.zensavo.modnews.api.repository.model.mapper.toSharedModel
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.remote.NewsRemoteDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedBySingle
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class NewsRepositoryImpl(private val remoteDataSource: NewsRemoteDataSource,
                                  private val localDataSource: NewsLocalDataSource,
                                  private val localCacheSystem: CacheSystem,
                                  gateway: NewsGateway) : NewsRepository {

    /**
     * Debounce waits for five quiet seconds, so a burst of changes causes at most one
     * invalidation, and distinctUntilChanged drops a value equal to the one before it.
     */
    init {
        // On configuration changes, clear the cache
        gateway.configurationChanges
                .debounce(5, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .andThen { invalidateCache() }
                .onErrorReturnItem("")
                .subscribe()
    }

    override fun getAllNews(): Single<List<News>> {
        // Whether the remote call runs or the stored list is returned is decided by cachedBySingle
        // from the key and the two ages.
        val chain = remoteDataSource.getNews()
                .cachedBySingle(
                        storeKey = "NewsList",
                        refreshAfter = TimeUnit.HOURS.toMillis(1),
                        invalidateAfter = TimeUnit.HOURS.toMillis(24),
                        read = localDataSource::getAllNews,
                        write = localDataSource::saveNews,
                        cacheSystem = localCacheSystem)
                .map {
                    // Each stored object is mapped to the shared model, so an empty list stays
                    // empty.
                    it.map { news -> news.toSharedModel() }
                }
        return chain
    }

    /**
     * Only the local store is read, so an id that no saved list contained completes empty.
     */
    override fun getNews(newsId: String): Maybe<News> {
        val chain = localDataSource.getNews(newsId)
                .map { it.toSharedModel() }
        return chain
    }

    /**
     * The cache entry is cleared only after the local delete succeeds; if it fails, the entry
     * stays.
     */
    override fun invalidateCache(): Completable = localDataSource.invalidateCache()
            .andThen(localCacheSystem.invalidateCache(storeKey = "NewsList"))
}
