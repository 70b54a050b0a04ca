package com.zensavo.cookeat.content

import android.content.Context
import com.zensavo.modnews.ui.detail.OpenUrlInWebviewUseCase

/**
 * Opens the page in a Custom Tab.
 */
class OpenUrlInWebviewUseCaseImpl : OpenUrlInWebviewUseCase {
    override fun invoke(url: String, context: Context) {
        WebViewLauncher.startWithUrl(url, context)
    }
}
