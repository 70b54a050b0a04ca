/*
 * Contract for downloading a pack by key and domain, reporting either Success or Canceled through
 * a single Rx result.
 */
package com.zensavo.cookeat.pack.ui.detail.usecase

import io.reactivex.Single

fun interface DownloadPackUseCase {
    operator fun invoke(packKey: String, packDomain: String): Single<DownloadPackResult>

    sealed class DownloadPackResult {
        object Canceled : DownloadPackResult()
        object Success : DownloadPackResult()
    }
}
