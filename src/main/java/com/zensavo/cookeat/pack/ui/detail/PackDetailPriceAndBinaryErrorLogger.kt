/*
 * Logs, as one Timber error, a failure in loading the price or downloading the binary.
 */
package com.zensavo.cookeat.pack.ui.detail

import timber.log.Timber

private object PackDetailPriceAndBinaryErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Pack detail # Error while loading the price and downloading binary")
    }
}
