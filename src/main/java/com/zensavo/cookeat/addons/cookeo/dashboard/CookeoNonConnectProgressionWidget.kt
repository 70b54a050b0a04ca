package com.zensavo.cookeat.addons.cookeo.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * A Cookeo that cannot connect sends no progress: this widget has no view and ignores every call.
 */
internal class CookeoNonConnectProgressionWidget : CookeoProgressionWidget {

    override fun inflate(context: Context, container: ViewGroup): View? = null

    override fun hide() {
        // Nothing to hide
    }

    override fun show() {
        // Nothing to show
    }

    override fun onNewProgressValue(state: CookeoDashboardContainer.CookeoState, progress: Int) {
        // No progress to show
    }
}
