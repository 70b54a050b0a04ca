package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Gives the id of the current search query, sent with search analytics events.
 */
interface GetCurrentQueryIdUseCase {
    operator fun invoke(): String
}
