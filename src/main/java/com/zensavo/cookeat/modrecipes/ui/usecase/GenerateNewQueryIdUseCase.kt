package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Starts a new search query: later search events carry the new query id.
 */
interface GenerateNewQueryIdUseCase {
    operator fun invoke()
}
