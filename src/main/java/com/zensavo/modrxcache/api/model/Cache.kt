package com.zensavo.modrxcache.api.model

/**
 * A cached value and the time it was written, in milliseconds since the epoch.
 */
data class Cache<T>(val creationDate: Long, val value: T) {
    /**
     * True when the value was written more than [timeInMillis] ago.
     */
    fun isOlderThan(timeInMillis: Long): Boolean =
        System.currentTimeMillis() - creationDate > timeInMillis
}
