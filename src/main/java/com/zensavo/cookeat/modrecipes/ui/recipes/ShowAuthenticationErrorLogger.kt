/*
 * Single shared function object that logs any received Throwable through Timber at error level.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import timber.log.Timber

internal object ShowAuthenticationErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}
