package com.zensavo.modcache.contract;

/**
 * Gets from its source the object answering a query of type Q.
 */
public interface Fetcher<Q, E> {

    void get(Q query, DataProviderCallback<E> dataProviderCallback);
}
