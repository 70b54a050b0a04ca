package com.zensavo.cookeat.addons.cookeo.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The part of the Cookeo dashboard showing the progress of a preheating or a depressurization.
 */
interface CookeoProgressionWidget {

    /**
     * Inflates the widget, not attached to the container.
     *
     * @return the widget's view, or null when there is nothing to show
     */
    fun inflate(context: Context, container: ViewGroup): View?

    fun hide()

    fun show()

    fun onNewProgressValue(state: CookeoDashboardContainer.CookeoState, progress: Int)
}
