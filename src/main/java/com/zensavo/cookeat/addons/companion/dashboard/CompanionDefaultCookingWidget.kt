/*
 * Builds and fills the Companion cooking widget. inflate adds a vertical column to a container
 * holding a program image and three text views. update writes the program, speed and time into
 * those views. The views stay null until inflate runs, so an update before that changes nothing.
 */
package com.zensavo.cookeat.addons.companion.dashboard

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.cookeat.addons.companion.CompanionAppliance
import com.zensavo.cookeat.addons.companion.CompanionMapper
import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionIllustration
import com.zensavo.cookeat.utils.DashboardUtils

/**
 * The part of the Companion dashboard showing the program, the motor speed and the time.
 */
class CompanionDefaultCookingWidget(private val companionIllustration: OnAirCompanionIllustration) {

    private var ivProgram: ImageView? = null
    private var tvProgram: TextView? = null
    private var tvSpeed: TextView? = null
    private var tvTime: TextView? = null

    fun inflate(context: Context, container: ViewGroup) {
        // Calling inflate again adds a second column to the container and points the fields at the
        // new views only.
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        ivProgram = ImageView(context).also { layout.addView(it) }
        tvProgram = TextView(context).also { layout.addView(it) }
        tvSpeed = TextView(context).also { layout.addView(it) }
        tvTime = TextView(context).also { layout.addView(it) }
        container.addView(layout)
    }

    fun update(context: Context, selection: CompanionAppliance.Selection, speed: CompanionAppliance.CompanionMotorSpeed?, timeMillis: Long) {
        val imageResId = CompanionMapper.getProgramImage(selection, companionIllustration)
        // A resource id of 0 means no image, so the previous image is kept rather than cleared.
        if (imageResId != 0) ivProgram?.setImageResource(imageResId)
        // An UNKNOWN program shows empty text instead of a name.
        tvProgram?.text = if (selection == CompanionAppliance.Selection.UNKNOWN) "" else CompanionMapper.getProgramName(context, selection)
        // A null speed and an UNKNOWN speed both show empty text.
        tvSpeed?.text = speed?.takeIf { it != CompanionAppliance.CompanionMotorSpeed.UNKNOWN }?.readableName.orEmpty()
        // A negative time, such as the -1 the dashboard passes for none, shows empty text; zero or
        // more is formatted.
        tvTime?.text = if (timeMillis < 0) "" else DashboardUtils.formatDashboardTime(context, timeMillis)
    }
}
