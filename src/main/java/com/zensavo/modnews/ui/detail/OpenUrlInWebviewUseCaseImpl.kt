package com.zensavo.modnews.ui.detail

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.OpenSavWebViewUseCase

/**
 * Opens the URL in the app's web view screen; [context] is the activity of the news screen.
 */
class OpenUrlInWebviewUseCaseImpl(private val openPage: OpenSavWebViewUseCase) : OpenUrlInWebviewUseCase {

    override fun invoke(url: String, context: Context) {
        openPage.invoke(url, context as AppCompatActivity)
    }
}
