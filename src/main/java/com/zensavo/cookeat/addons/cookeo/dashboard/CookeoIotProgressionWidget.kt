package com.zensavo.cookeat.addons.cookeo.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zensavo.cookeat.R

/**
 * Cookeo IOT progression widget.
 */
internal class CookeoIotProgressionWidget : CookeoProgressionWidget {

    /**
     * Layout containing the Cookeo operation (preheating or depressurization) information.
     */
    private lateinit var layout: LinearLayout
    /**
     * TextView representing the title of the Cookeo operation.
     */
    private lateinit var tvTitle: TextView
    /**
     * ProgressBar representing the progression of the Cookeo operation.
     */
    private lateinit var pbProgress: ProgressBar

    /**
     * Inflates the progression widget into the given container.
     *
     * @param context Context of the view.
     * @param container Container into which the view will be added.
     * @return The inflated view containing the widget.
     */
    override fun inflate(context: Context, container: ViewGroup): View {
        // The view is not attached to container; the caller must add it. This sets the lateinit
        // fields, so the other methods must not run before inflate.
        val view = LayoutInflater.from(context).inflate(R.layout.view_cookeo_iot_progression, container, false)

        this.layout = view.findViewById(R.id.ll_cookeo_pressure_operation)
        this.tvTitle = view.findViewById(R.id.tv_operation_title)
        this.pbProgress = view.findViewById(R.id.pb_pressure_progress)

        return view
    }

    /**
     * Hides the progression widget.
     */
    override fun hide() {
        layout.visibility = View.GONE
    }

    /**
     * Displays the progression widget.
     */
    override fun show() {
        layout.visibility = View.VISIBLE
    }

    /**
     * Updates the progression display on new values given.
     *
     * @param state Current Cookeo state.
     * @param progress Progression of the current operation.
     */
    override fun onNewProgressValue(state: CookeoDashboardContainer.CookeoState, progress: Int) {
        // Other states leave the title as it was.
        if (state == CookeoDashboardContainer.CookeoState.PREHEATING) {
            tvTitle.setText(R.string.common_dashboardconatiner_preheating_in_progress)
        } else if (state == CookeoDashboardContainer.CookeoState.DEPRESSURING) {
            tvTitle.setText(R.string.cookeo_dashboardcontainer_depressuring_in_progress)
        }
        // Applied for every state, unlike the BLE widget, which ignores values outside its checks.
        // ProgressBar clamps the value to its own min and max.
        pbProgress.progress = progress
    }
}
