/*
 * Returns an empty Maybe for a null url; otherwise passes the tracked form of the url, with the
 * branding flag, to the keep-connection use case and returns its Maybe.
 */
package com.zensavo.cookeat.modrecipes.api.usecase

import io.reactivex.Maybe

class GetKeepConnectionAndTrackUrlUseCaseImpl(
        private val getKeepingConnectionUrl: GetKeepingConnectionUrlUseCase,
        private val getTrackedUrl: GetTrackedUrlUseCase
) : GetKeepConnectionAndTrackUrlUseCase {

    override fun invoke(url: String?, shouldUseRcuBrandedUrl: Boolean): Maybe<String> {
        if (url == null) {
            return Maybe.empty()
        }
        return getKeepingConnectionUrl(
                getTrackedUrl(url),
                shouldUseRcuBrandedUrl
        )
    }
}
