/*
 * Error callback that logs each throwable through Timber at error level; receiver must be
 * Timber.Forest or the cast throws.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import timber.log.Timber

internal class SearchRecipesV2FragmentEventErrorLogger4(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        (receiver as Timber.Forest).e(e)
    }
}
