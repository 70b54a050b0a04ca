/*
 * Fetches remote domain records and turns each into a LocalizedDomain. Missing strings become
 * empty strings and missing flags become false. The one exception is redirectionUrl, which keeps
 * its null.
 */
package com.zensavo.cookeat.inspiration.api

import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomainMedia
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSource
import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomain
import io.reactivex.Single

class LocalizedDomainRepositoryImpl constructor(
    private val remoteDataSource: LocalizedDomainRemoteDataSource
) : LocalizedDomainRepository {

    override fun getLocalizedDomains(): Single<List<LocalizedDomain>> {
        // The mapping runs inside the Single, so a remote error passes through unchanged and an
        // empty list maps to an empty list.
        return remoteDataSource.getLocalizedDomains().map {
            it.toLocalizedDomains()
        }
    }

    private fun List<RemoteLocalizedDomain>.toLocalizedDomains() = map { it.toLocalizedDomain() }

    private fun RemoteLocalizedDomain.toLocalizedDomain(): LocalizedDomain {
        // A null resourceMedia still gives a media object, with every field empty or false, so
        // callers never get a null media.
        val media = LocalizedDomainMedia(
            identifier = resourceMedia?.identifier.orEmpty(),
            isCover = resourceMedia?.isCover ?: false,
            key = resourceMedia?.media?.key.orEmpty(),
            type = resourceMedia?.media?.type.orEmpty(),
            original = resourceMedia?.media?.original.orEmpty(),
            thumbnail = resourceMedia?.media?.thumbnail.orEmpty(),
            creationDate = resourceMedia?.media?.creationDate.orEmpty(),
            isDisabled = resourceMedia?.media?.isDisabled ?: false
        )
        return LocalizedDomain(
            key = key.orEmpty(),
            marketingName = marketingName.orEmpty(),
            redirectionUrl = redirectionUrl,
            description = description.orEmpty(),
            media = media
        )
    }
}
