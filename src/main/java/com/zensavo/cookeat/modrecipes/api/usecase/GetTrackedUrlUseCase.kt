package com.zensavo.cookeat.modrecipes.api.usecase

/**
 * The URL with the tracking parameters of the app.
 */
interface GetTrackedUrlUseCase {
    operator fun invoke(url: String): String
}
