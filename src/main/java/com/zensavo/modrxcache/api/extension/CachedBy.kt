/*
 * Provides Single extensions that wrap a source in the CachedByMaybe or CachedBySingle operator.
 * Each operator takes a store key, an id, read and write functions, refresh and invalidate times,
 * and a CacheSystem. The id-free overloads forward to the id versions.
 */
package com.zensavo.modrxcache.api.extension

import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.operator.CachedByMaybe
import com.zensavo.modrxcache.api.operator.CachedBySingle
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins

/**
 * Forwards with id fixed at 0. The adapted read and write lambdas ignore that id, so every call
 * with the same storeKey shares one cache entry.
 */
fun <T : Any> Single<T>.cachedByMaybe(
    storeKey: String,
    read: () -> Maybe<T>,
    write: (T) -> Completable,
    refreshAfter: Long,
    invalidateAfter: Long,
    cacheSystem: CacheSystem,
): Single<T> = cachedByMaybe(
    storeKey = storeKey,
    read = { read() },
    write = { _, value -> write(value) },
    id = 0,
    invalidateAfter = invalidateAfter,
    refreshAfter = refreshAfter,
    cacheSystem = cacheSystem,
)

/**
 * The cache read returns a Maybe, so an empty result is possible. RxJavaPlugins.onAssembly runs
 * any global assembly hook on the new operator before returning it.
 */
fun <T : Any> Single<T>.cachedByMaybe(
    storeKey: String,
    id: Long,
    read: (Long) -> Maybe<T>,
    write: (Long, T) -> Completable,
    refreshAfter: Long,
    invalidateAfter: Long,
    cacheSystem: CacheSystem,
): Single<T> = RxJavaPlugins.onAssembly(
    CachedByMaybe(
        storeKey = storeKey,
        id = id,
        source = this,
        read = read,
        write = write,
        invalidateAfter = invalidateAfter,
        refreshAfter = refreshAfter,
        cacheSystem = cacheSystem,
    )
)

/**
 * Same id-0 forwarding as cachedByMaybe, but here read returns a Single. Its refreshAfter and
 * invalidateAfter come before read, so callers that pass arguments by position use a different
 * order than in cachedByMaybe.
 */
fun <T : Any> Single<T>.cachedBySingle(
    storeKey: String,
    refreshAfter: Long,
    invalidateAfter: Long,
    read: () -> Single<T>,
    write: (T) -> Completable,
    cacheSystem: CacheSystem,
): Single<T> = cachedBySingle(
    storeKey = storeKey,
    read = { read() },
    write = { _, value -> write(value) },
    id = 0,
    invalidateAfter = invalidateAfter,
    refreshAfter = refreshAfter,
    cacheSystem = cacheSystem,
)

/**
 * CachedBySingle names the store key parameter key rather than storeKey. The result is wrapped
 * through onAssembly, just as in the Maybe version.
 */
fun <T : Any> Single<T>.cachedBySingle(
    storeKey: String,
    id: Long,
    read: (Long) -> Single<T>,
    write: (Long, T) -> Completable,
    refreshAfter: Long,
    invalidateAfter: Long,
    cacheSystem: CacheSystem,
): Single<T> = RxJavaPlugins.onAssembly(
    CachedBySingle(
        key = storeKey,
        id = id,
        source = this,
        read = read,
        write = write,
        invalidateAfter = invalidateAfter,
        refreshAfter = refreshAfter,
        cacheSystem = cacheSystem,
    )
)
