/*
 * Keeps cache timestamps in a process-local map keyed by store key and id. write records the
 * current time, wrap pairs a value with that time, and invalidateCache drops every entry for one
 * store key.
 */
package com.zensavo.modrxcache.integration.data.inmemory

import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.model.Cache
import io.reactivex.Completable
import io.reactivex.Maybe

class InMemoryCacheSystem : CacheSystem {

    /**
     * Maps each (storeKey, id) pair to the epoch millis of its latest write, so a repeat write
     * overwrites the earlier time.
     */
    private val memory: MutableMap<Pair<String, Long>, Long> = hashMapOf()

    override fun write(storeKey: String, id: Long): Completable =
            Completable.fromAction {
                memory[buildCacheKey(storeKey, id)] = System.currentTimeMillis()
            }

    override fun <T> wrap(storeKey: String, id: Long, value: T): Maybe<Cache<T>> =
            Maybe.fromCallable<Cache<T>> {
                // With no prior write for this pair the Maybe completes empty.
                memory[buildCacheKey(storeKey, id)]?.let {
                    Cache(it, value)
                }
            }

    override fun invalidateCache(storeKey: String): Completable =
            Completable.fromAction {
                memory.entries.removeAll { it.key.first == storeKey }
            }

    private fun buildCacheKey(key: String, id: Long): Pair<String, Long> = Pair(key, id)
}
