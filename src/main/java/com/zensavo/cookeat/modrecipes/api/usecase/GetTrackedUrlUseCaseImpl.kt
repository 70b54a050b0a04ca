package com.zensavo.cookeat.modrecipes.api.usecase

/**
 * The app names no tracking parameter for the web pages it opens, so the URL goes unchanged.
 */
class GetTrackedUrlUseCaseImpl : GetTrackedUrlUseCase {
    override fun invoke(url: String): String = url
}
