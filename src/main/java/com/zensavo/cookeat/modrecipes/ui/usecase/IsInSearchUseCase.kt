package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Tells whether the user is browsing search results.
 */
interface IsInSearchUseCase {
    operator fun invoke(): Boolean
}
