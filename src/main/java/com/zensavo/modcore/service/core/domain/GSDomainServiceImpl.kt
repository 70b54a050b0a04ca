/*
 * configure swaps in a new list, which getDomainByKey scans for the first matching key and
 * getDomains returns as it is.
 */
package com.zensavo.modcore.service.core.domain

/**
 * Keeps the domains configured by the app in memory.
 */
class GSDomainServiceImpl : GSMutableDomainService {

    /**
     * Volatile, so a list set by configure on one thread is seen by readers on other threads.
     */
    @Volatile
    private var domains: List<GSDomain> = emptyList()

    override fun configure(vararg domains: GSDomain) {
        this.domains = domains.toList()
    }

    override fun getDomainByKey(key: String): GSDomain =
        domains.firstOrNull { it.key == key } ?: GSDomain(key, 0, -1)

    override fun getDomains(): List<GSDomain> = domains
}
