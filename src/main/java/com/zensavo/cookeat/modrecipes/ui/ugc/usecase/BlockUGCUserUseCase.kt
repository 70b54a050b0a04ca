package com.zensavo.cookeat.modrecipes.ui.ugc.usecase

import io.reactivex.Completable

/**
 * Blocks a user whose content the user reported: their recipes and comments are no longer shown.
 */
interface BlockUGCUserUseCase {
    operator fun invoke(functionalId: String): Completable
}
