/*
 * Callable contract taking a URL and an Android Context to open it.
 */
package com.zensavo.modnews.ui.detail

import android.content.Context

interface OpenUrlInWebviewUseCase {
    operator fun invoke(url: String, context: Context)
}
