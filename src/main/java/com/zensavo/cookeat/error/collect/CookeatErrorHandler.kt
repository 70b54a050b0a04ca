package com.zensavo.cookeat.error.collect

/**
 * Reports the errors met during the start of the app.
 */
interface CookeatErrorHandler {
    fun collect(error: CookeatError)
}
