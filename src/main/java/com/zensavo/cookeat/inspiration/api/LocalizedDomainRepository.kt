/*
 * Supplies the localized domains as a single asynchronous result.
 */
package com.zensavo.cookeat.inspiration.api

import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import io.reactivex.Single

interface LocalizedDomainRepository {

    fun getLocalizedDomains(): Single<List<LocalizedDomain>>
}
