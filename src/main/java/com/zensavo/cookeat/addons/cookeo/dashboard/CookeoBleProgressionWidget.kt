package com.zensavo.cookeat.addons.cookeo.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.cookeat.R
import java.util.Locale

/**
 * Cookeo BLE progression widget.
 */
internal class CookeoBleProgressionWidget : CookeoProgressionWidget {

    /**
     * Layout containing the Cookeo operation (preheating or depressurization) information.
     */
    private lateinit var layout: LinearLayout
    /**
     * TextView representing the title of the Cookeo operation.
     */
    private lateinit var tvTitle: TextView
    /**
     * ImageView representing the progression of the Cookeo operation.
     */
    private lateinit var ivProgress: ImageView

    /**
     * Inflates the progression widget into the given container.
     *
     * @param context Context of the view.
     * @param container Container into which the view will be added.
     * @return The inflated view containing the widget.
     */
    override fun inflate(context: Context, container: ViewGroup): View {
        // The view is not attached to container; the caller must add it. This also sets the
        // lateinit fields, so hide, show or onNewProgressValue called before inflate throws
        // UninitializedPropertyAccessException.
        val view = LayoutInflater.from(context).inflate(R.layout.view_cookeo_ble_progression, container, false)

        this.layout = view.findViewById(R.id.ll_cookeo_pressure_operation)
        this.tvTitle = view.findViewById(R.id.tv_operation_title)
        this.ivProgress = view.findViewById(R.id.iv_pressure_progress)

        return view
    }

    /**
     * Hides the progression widget.
     */
    override fun hide() {
        // Hides only the layout found by id in inflate, not necessarily the whole returned view.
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
        val context = layout.context

        // A preheating progress of 0 or less is ignored, and the title and image keep their
        // previous values.
        if (state == CookeoDashboardContainer.CookeoState.PREHEATING && progress > 0) {
            tvTitle.setText(R.string.common_dashboardconatiner_preheating_in_progress)
            // Pads to two digits so the name matches the drawable, e.g. 5 gives "05" and
            // "preheating_05". Values from 100 up give three digits.
            val drawableIndex = String.format(Locale.ROOT, "%02d", progress)
            // getIdentifier returns 0 when no drawable has that name.
            ivProgress.setImageResource(context.resources.getIdentifier("preheating_" + drawableIndex, "drawable", context.packageName))

        } else if (state == CookeoDashboardContainer.CookeoState.DEPRESSURING && progress >= 0) {
            tvTitle.setText(R.string.cookeo_dashboardcontainer_depressuring_in_progress)
            // A progress of 0 is shown as the first frame, "depressure_01". A negative progress
            // leaves the display unchanged.
            val drawableIndex = String.format(Locale.ROOT, "%02d", if (progress == 0) 1 else progress)
            ivProgress.setImageResource(context.resources.getIdentifier("depressure_" + drawableIndex, "drawable", context.packageName))

        }
    }
}
