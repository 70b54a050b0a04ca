package com.zensavo.cookeat.modrecipes.api.usecase

import io.reactivex.Maybe

/**
 * A web page URL that keeps the user signed in, with its tracking. Empty for a null URL.
 */
interface GetKeepConnectionAndTrackUrlUseCase {
    operator fun invoke(url: String?, shouldUseRcuBrandedUrl: Boolean = false): Maybe<String>
}
