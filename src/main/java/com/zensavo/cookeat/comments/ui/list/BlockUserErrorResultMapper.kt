/*
 * Logs any failure through Timber and turns it into UserBlockedError, so every error type yields
 * the same result.
 */
package com.zensavo.cookeat.comments.ui.list

import timber.log.Timber

internal object BlockUserErrorResultMapper : (Throwable) -> CommentsViewModel.CommentsActionResult {
    override fun invoke(throwable: Throwable): CommentsViewModel.CommentsActionResult {
        Timber.e(throwable)
        return CommentsViewModel.CommentsActionResult.UserBlockedError
    }
}
