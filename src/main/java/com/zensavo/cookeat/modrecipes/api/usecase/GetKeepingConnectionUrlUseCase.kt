package com.zensavo.cookeat.modrecipes.api.usecase

import io.reactivex.Maybe

/**
 * The URL wrapped so that the web page opens with the user's session.
 */
interface GetKeepingConnectionUrlUseCase {
    operator fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String>
}
