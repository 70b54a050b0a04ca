package com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase

import androidx.appcompat.app.AppCompatActivity

/**
 * Use Case to open the SAV URL in a web view.
 */
interface OpenSavWebViewUseCase {

    /**
     * Opens the given url in a web view.
     *
     * @param url to be open
     * @param activity from which the web view is opened
     */
    operator fun invoke(url: String, activity: AppCompatActivity)

    /**
     * DefaultImpl ignores both the url and the activity, so invoking it opens nothing.
     */
    object DefaultImpl : OpenSavWebViewUseCase {
        override fun invoke(url: String, activity: AppCompatActivity) {
            // do nothing
        }
    }
}
