package com.zensavo.modcache.contract;

/**
 * Receives the object asked for, or the error of type E.
 */
public interface DataProviderCallback<E> {

    void onSuccess(CacheObject object);

    void onFail(E error);
}
