package com.zensavo.modcache.contract;

/**
 * Tells whether a cache operation succeeded, or its error of type E.
 */
public interface CacheProviderCallback<E> {

    void onSuccess();

    void onFail(E error);
}
