/*
 * Logs a failure while loading the pack's recipes as a Timber error with its throwable.
 */
package com.zensavo.cookeat.pack.ui.detail

import timber.log.Timber

private object PackDetailRecipesLoadingErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Pack detail # Error while loading the recipes")
    }
}
