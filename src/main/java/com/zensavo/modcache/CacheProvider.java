package com.zensavo.modcache;

import com.zensavo.modcache.contract.CacheObject;
import com.zensavo.modcache.contract.CacheProviderCallback;
import com.zensavo.modcache.contract.DataProviderCallback;
import com.zensavo.modcache.contract.Fetcher;
import com.zensavo.modcache.contract.Persistor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class allow to manage the cache.
 * The use of this class allow to have two mains feature :
 * - Persistence : get data from a {@link Persistor}, persisted data is associated with a {@link CachePolicy}.
 * - Fetcher : the fetcher is an interface that can be implemented to get {@link CacheObject}.
 */
public class CacheProvider<Q, E> {

    /**
     * Keyed by policy identifier. The map passed to the constructor is used as is, not copied.
     */
    private Map<String, CachePolicy> mCachePolicies;
    private Persistor<Q, E> mPersistor;
    private Fetcher<Q, E> mFetcher;

    public CacheProvider(Persistor<Q, E> persistor, Fetcher<Q, E> fetcher) {
        this(persistor, fetcher, new HashMap<String, CachePolicy>());
    }

    public CacheProvider(Persistor<Q, E> persistor,
                         Fetcher<Q, E> fetcher,
                         Map<String, CachePolicy> cachePolicies) {
        mCachePolicies = cachePolicies;
        mPersistor = persistor;
        mFetcher = fetcher;
    }

    /**
     * The persistor is read first. For cached objects the policy comes from the identifier stored
     * on the object; cachePolicyIdentifier is used only when nothing usable is cached.
     */
    public void get(final String cachePolicyIdentifier,
                    final Q query,
                    final DataProviderCallback<E> dataProviderCallback) {
        mPersistor.get(query, new DataProviderCallback<E>() {
            @Override
            public void onSuccess(final CacheObject object) {
                final CacheState objectCacheState = getObjectCacheState(object);

                switch (objectCacheState) {
                    case VALID:
                        if (dataProviderCallback != null) {
                            dataProviderCallback.onSuccess(object);
                        }
                        break;

                    case NEED_REFRESH:
                        // Refresh the cache without callback, and call the callback with the
                        // object already cached.
                        final CachePolicy cachePolicy = getCachePolicyByIdentifier(object.getCachePolicyIdentifier());
                        // Background refresh with no callback. The caller gets the stale object
                        // immediately and the fetched one is only saved.
                        refreshCache(cachePolicy, query, null);

                        if (dataProviderCallback != null) {
                            dataProviderCallback.onSuccess(object);
                        }
                        break;

                    case EXPIRED:
                        // Get updated object from fetcher.
                        final CachePolicy expiredCachePolicy = getCachePolicyByIdentifier(object.getCachePolicyIdentifier());
                        // The caller is answered only after the fetched object has been saved,
                        // through the persistor's save callback.
                        refreshCache(expiredCachePolicy, query, dataProviderCallback);
                        break;

                    case NOT_CACHED:
                    default:
                        // Get the object from the fetcher.
                        final CachePolicy notCachedcachePolicy = getCachePolicyByIdentifier(cachePolicyIdentifier);
                        refreshCache(notCachedcachePolicy, query, new DataProviderCallback<E>() {
                            @Override
                            public void onSuccess(CacheObject object) {
                                // Remove old data from persistor.
                                if (dataProviderCallback != null) {
                                    dataProviderCallback.onSuccess(object);
                                    // Trimming runs only after a successful answer, and only when
                                    // the caller passed a callback.
                                    trimCache(notCachedcachePolicy);
                                }
                            }

                            @Override
                            public void onFail(E e) {
                                if (dataProviderCallback != null) {
                                    dataProviderCallback.onFail(e);
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onFail(E e) {
                if (dataProviderCallback != null) {
                    dataProviderCallback.onFail(e);
                }
            }
        });
    }

    private void trimCache(CachePolicy cachePolicy) {
        if (cachePolicy != null && cachePolicy.getMaxElement() != CachePolicy.UNLIMITED_CACHE_ELEMENT)
            mPersistor.trimCache(cachePolicy);
    }

    /**
     * Stamps the policy identifier and the current date before saving, so getObjectCacheState can
     * classify the object later. A null fetch result is not persisted and is passed on as a null
     * success. Without a policy the fetched object is passed on without being persisted.
     */
    private void refreshCache(final CachePolicy cachePolicy, Q query, final DataProviderCallback<E> dataProviderCallback) {
        mFetcher.get(query, new DataProviderCallback<E>() {
            @Override
            public void onSuccess(CacheObject partialCacheObject) {
                if (partialCacheObject != null && cachePolicy != null) {
                    partialCacheObject.setCachePolicyIdentifier(cachePolicy.getIdentifier());
                    partialCacheObject.setCacheDate(new Date());
                    mPersistor.save(partialCacheObject, dataProviderCallback);
                } else if (dataProviderCallback != null) {
                    dataProviderCallback.onSuccess(partialCacheObject);
                }
            }

            @Override
            public void onFail(E error) {
                if (dataProviderCallback != null) {
                    dataProviderCallback.onFail(error);
                }
            }
        });
    }

    /**
     * Boundaries are inclusive. For example, with refresh 60000 and expiration 3600000, an object
     * cached 2 min ago (delay 120000) needs a refresh, and one cached 2 h ago is expired. A
     * missing policy or cache date counts as not cached, forcing a fetch.
     */
    private CacheState getObjectCacheState(CacheObject object) {
        if (object == null) {
            return CacheState.NOT_CACHED;
        }

        final CachePolicy cachePolicyByIdentifier = getCachePolicyByIdentifier(object.getCachePolicyIdentifier());

        if (cachePolicyByIdentifier == null || object.getCacheDate() == null) {
            return CacheState.NOT_CACHED;
        }

        final long cacheOriginTime = object.getCacheDate().getTime();
        long delay = System.currentTimeMillis() - cacheOriginTime;

        if (delay <= cachePolicyByIdentifier.getRefreshDurationInMs()) {
            // The object still valid in cache.
            return CacheState.VALID;
        } else if (delay <= cachePolicyByIdentifier.getExpirationDurationInMs()) {
            // The object is valid, but a cache refresh is recommended.
            return CacheState.NEED_REFRESH;
        } else {
            // The in cache object is expired.
            return CacheState.EXPIRED;
        }
    }

    /**
     * Add a {@link CachePolicy} to the {@link CacheProvider} under its identifier.
     */
    public void addCachePolicy(CachePolicy policy) {
        // Replaces any policy already registered under the same identifier.
        mCachePolicies.put(policy.getIdentifier(), policy);
    }

    /**
     * Remove a {@link CachePolicy} from the {@link CacheProvider} and clear cache associated to this
     * {@link CachePolicy}
     *
     * @param policyName the policy identifier
     */
    public void removeCachePolicy(final String policyName) {
        // The policy stays registered if the persistor fails to clear its cache.
        final CachePolicy policyToRemove = getCachePolicyByIdentifier(policyName);
        mPersistor.clearCache(policyToRemove, new CacheProviderCallback<E>() {
            @Override
            public void onSuccess() {
                mCachePolicies.remove(policyName);
            }

            @Override
            public void onFail(E e) {
                // nothing to do.
            }
        });
    }

    /**
     * Retrieve {@link CachePolicy} from the {@link CacheProvider}
     *
     * @param identifier the policy identifier
     * @return the {@link CachePolicy} or <code>null</code> if not in the local cache.
     */
    public CachePolicy getCachePolicyByIdentifier(String identifier) {
        return mCachePolicies.get(identifier);
    }

    /**
     * Bind the object with a specific policy.
     * Be careful, your {@link Persistor} has to support the update operation.
     *
     * @param object the object to update.
     * @param policy the policy to use.
     */
    public void setCachePolicyForObject(CacheObject object, CachePolicy policy) {
        // Does nothing if either argument is null. The cache date is left unchanged, so the
        // object's age is measured against the new policy.
        if (object != null && policy != null) {
            object.setCachePolicyIdentifier(policy.getIdentifier());
            mPersistor.save(object, null);
        }
    }

    public enum CacheState {
        NEED_REFRESH, EXPIRED, NOT_CACHED, VALID
    }

}
