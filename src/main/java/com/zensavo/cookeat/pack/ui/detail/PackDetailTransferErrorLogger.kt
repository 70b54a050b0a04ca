/*
 * Logs a failure while transferring the pack as a Timber error, throwable attached.
 */
package com.zensavo.cookeat.pack.ui.detail

import timber.log.Timber

private object PackDetailTransferErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Pack detail # Error while transferring the pack")
    }
}
