package com.zensavo.modcore.service.core.domain;

import java.util.List;

/**
 * The product domains known by the app.
 */
public interface GSDomainService {

    /**
     * @return the domain of the key, or, for an unknown key, a domain with no name (0) and no
     * image (-1).
     */
    GSDomain getDomainByKey(String key);

    List<GSDomain> getDomains();
}
