/*
 * Logs a failure while loading the pack as a Timber error, stack trace attached.
 */
package com.zensavo.cookeat.pack.ui.detail

import timber.log.Timber

private object PackDetailPackLoadingErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Pack detail # Error while loading the pack")
    }
}
