package com.zensavo.modcache.contract;

import java.util.Date;

/**
 * An object kept in cache: the cache policy it falls under and the date it was cached.
 */
public interface CacheObject {

    Date getCacheDate();

    void setCacheDate(Date date);

    String getCachePolicyIdentifier();

    void setCachePolicyIdentifier(String identifier);
}
