/*
 * Exposes a callback that logs any given throwable at error level through Timber.
 */
package com.zensavo.cookeat.usecase

import timber.log.Timber

internal val cleanSearchRecipeHistoryErrorLogger: (Throwable) -> Unit = { throwable ->
    Timber.e(throwable)
}
