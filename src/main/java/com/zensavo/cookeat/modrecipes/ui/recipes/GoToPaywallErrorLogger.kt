/*
 * Forwards each Throwable it receives to the error-level log of the given Timber receiver.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import timber.log.Timber

internal class GoToPaywallErrorLogger(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
