/*
 * Logs a pack detail loading failure and turns it into a pack Error action result that carries the
 * same throwable, so the failure reaches callers as a result value.
 */
package com.zensavo.cookeat.pack.ui.detail

import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2ActionResult
import timber.log.Timber

private object PackDetailLoadingErrorResult : (Throwable) -> PackDetailV2ActionResult {
    override fun invoke(throwable: Throwable): PackDetailV2ActionResult {
        Timber.e(throwable, "Pack detail # Error while loading pack detail")
        return PackDetailV2ActionResult.PackActionResult.Error(throwable)
    }
}
