/*
 * Logs a failure raised while showing the pack detail bottom sheet as a Timber error, stack trace
 * attached.
 */
package com.zensavo.cookeat.pack.ui.detail

import timber.log.Timber

private object PackDetailBottomSheetErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Pack detail # Error while showing bottom sheet")
    }
}
