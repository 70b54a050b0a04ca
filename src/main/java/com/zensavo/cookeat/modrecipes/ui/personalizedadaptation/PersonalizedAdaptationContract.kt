package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation

import android.net.Uri

/**
 * The personalized adaptation web tool.
 */
interface PersonalizedAdaptationContract {

    interface View {
        val isActive: Boolean

        fun loadUrl(url: String)

        fun showPresentation()

        /**
         * The tool is done: the user goes on to their adaptations.
         */
        fun goToPostCreation(isNewPersonalizedAdaptationReady: Boolean)
    }

    interface Presenter {
        fun start(url: String?, shouldShowPresentation: Boolean)

        /**
         * True when the app handles [uri] itself instead of the web tool.
         */
        fun shouldOverrideUrlLoading(uri: Uri): Boolean
    }
}
