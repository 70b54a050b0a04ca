/*
 * Supplies the localized domains as one asynchronous result.
 */
package com.zensavo.cookeat.inspiration.api.remote

import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomain
import io.reactivex.Single

interface LocalizedDomainRemoteDataSource {
    fun getLocalizedDomains(): Single<List<RemoteLocalizedDomain>>
}
