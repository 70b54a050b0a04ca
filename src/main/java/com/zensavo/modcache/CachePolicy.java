/*
 * Holds one cache's settings: identifier, maximum element count, and refresh and expiration ages
 * in milliseconds, all mutable after construction.
 */
package com.zensavo.modcache;

/**
 * This class used as policy for caching.
 */
public class CachePolicy {

    /**
     * When the maximum element count equals this value, trimming is skipped.
     */
    public static final int UNLIMITED_CACHE_ELEMENT = -1;

    private String mIdentifier;
    private int mMaxElement;
    /**
     * Objects no older than this are served as valid; with refresh 60000 and expiration 300000, an
     * object aged 100000 ms is served but refreshed.
     */
    private long mRefreshDurationInMs;
    private long mExpirationDurationInMs;

    public CachePolicy(String identifier, int maxElement, long refreshIn, long expiresIn) {
        mIdentifier = identifier;
        mMaxElement = maxElement;
        mRefreshDurationInMs = refreshIn;
        mExpirationDurationInMs = expiresIn;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * A provider keys policies by the identifier at insertion, so renaming afterwards breaks
     * lookups.
     */
    public void setIdentifier(String name) {
        mIdentifier = name;
    }

    public int getMaxElement() {
        return mMaxElement;
    }

    public void setMaxElement(int maxElement) {
        mMaxElement = maxElement;
    }

    public long getRefreshDurationInMs() {
        return mRefreshDurationInMs;
    }

    public void setRefreshDurationInMs(long refreshInMs) {
        mRefreshDurationInMs = refreshInMs;
    }

    public long getExpirationDurationInMs() {
        return mExpirationDurationInMs;
    }

    public void setExpirationDurationInMs(long expiresInMs) {
        mExpirationDurationInMs = expiresInMs;
    }
}
