package com.zensavo.modrxcache.api.data

import com.zensavo.modrxcache.api.model.Cache
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Keeps when each (storeKey, id) entry was last written.
 */
interface CacheSystem {
    /**
     * Records now as the write time of the entry.
     */
    fun write(storeKey: String, id: Long): Completable

    /**
     * The value with the write time of its entry.
     */
    fun <T> wrap(storeKey: String, id: Long, value: T): Maybe<Cache<T>>

    /**
     * Forgets every entry of the store key.
     */
    fun invalidateCache(storeKey: String): Completable
}
