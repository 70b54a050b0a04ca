package com.zensavo.modcore.service.core.domain;

/**
 * {@link GSDomainService} whose domains are set by the app.
 */
public interface GSMutableDomainService extends GSDomainService {

    /**
     * Replaces the known domains.
     */
    void configure(GSDomain... domains);
}
