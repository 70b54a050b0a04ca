package com.zensavo.modcache.contract;

import com.zensavo.modcache.CachePolicy;

/**
 * Stores the cached objects.
 */
public interface Persistor<Q, E> {

    /**
     * Gives the stored object answering the query, null when there is none.
     */
    void get(Q query, DataProviderCallback<E> dataProviderCallback);

    void save(CacheObject cacheObject, DataProviderCallback<E> dataProviderCallback);

    void clearCache(CachePolicy cachePolicy, CacheProviderCallback<E> cacheProviderCallback);

    /**
     * Removes the oldest objects of the policy beyond its maximum number of elements.
     */
    void trimCache(CachePolicy cachePolicy);
}
