/*
 * Reports any throwable passed to it as an error through Timber.
 */
package com.zensavo.cookeat.kitchenware

import timber.log.Timber

private object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
