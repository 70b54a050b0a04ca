/*
 * Draws a blender's dashboard: the speed or program name, the program icon, the remaining time and
 * the temperature. onCreateView has to run first, because it inflates the blender layout into the
 * shared container and binds the lateinit views that every update method writes. updateView
 * rebuilds the whole state from the current step through BlenderParameters. onTimerEvent,
 * delivered on the main thread by EventBus, refreshes only the timer, and only for events that
 * carry this container's addon id. Both paths store the time they show in lastDuration.
 */
package com.zensavo.cookeat.addons.blender.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.blender.utils.BlenderParameters
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlenderDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var ivProgramIcon: ImageView
    private lateinit var ivTemperature: ImageView
    private lateinit var tvProgramName: TextView
    private lateinit var tvProgramSubName: TextView
    private lateinit var tvTimerValue: TextView
    private lateinit var tvTimerUnitLeft: TextView
    private lateinit var tvTemperatureUnit: TextView
    private lateinit var tvTemperatureValue: TextView

    /**
     * The remaining time last shown, in milliseconds, set by both updateView and onTimerEvent.
     */
    private var lastDuration = 0L

    override fun onCreateView(context: Context): View {
        // Comes before the lookups below, which all read mView.
        super.onCreateView(context)
        val flSpecificWidgetContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        // Passing the container as root attaches the blender widgets to it, so the ids below are
        // found through mView.
        View.inflate(context, R.layout.content_blender_specific_view, flSpecificWidgetContainer)
        setSpecificDashboardView(flSpecificWidgetContainer)

        ivProgramIcon = mView.findViewById(R.id.ivProgram)
        tvProgramName = mView.findViewById(R.id.tvProgramName)
        tvProgramSubName = mView.findViewById(R.id.tvProgramSubName)
        tvTimerValue = mView.findViewById(R.id.tvTimerValue)
        tvTimerUnitLeft = mView.findViewById(R.id.tvTimerUnit)
        ivTemperature = mView.findViewById(R.id.ivTemperature)
        tvTemperatureValue = mView.findViewById(R.id.tvTemperatureValue)
        tvTemperatureUnit = mView.findViewById(R.id.tvTemperatureUnit)

        setupTemperatureAndTimerIcons(mView, R.id.ivTemperature, R.id.ivTimer)

        return mView
    }

    override fun updateView() {
        super.updateView()
        val addon = mAddonManager.getAddonForId(addonId)
        // A missing addon, or a holder of another type, leaves currentStep null, and that null
        // step is what createParameters receives.
        val blenderRecipeHolder = addon?.recipeHolder as? BlenderRecipeHolder

        val currentStep = blenderRecipeHolder?.currentStep
        val params = BlenderParameters.createParameters(currentStep, addon?.applianceGroupId, false)

        updateProgramState(params.speed, params.programName, params.programIconUrl)

        // Parameters hold seconds while the timer works in milliseconds, so 90 s becomes 90000 ms.
        lastDuration = TimeUnit.SECONDS.toMillis(params.durationInS)

        updateTime(lastDuration)
        updateTemperature(params.temperature)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Timer events carry an addon id, and any event for a different addon is ignored here.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            updateTime(lastDuration)
        }
    }

    private fun updateProgramState(speed: String, programName: String, programIconUrl: String) {

        // An empty URL skips loading, so the icon keeps whatever image it had before.
        if (programIconUrl.isNotEmpty()) {
            GSImageLoaderManager.instance.loadImage(ivProgramIcon, programIconUrl, Resolution.ResolutionType.HALF)
        }

        // A speed takes the title, the program name then moves to the subtitle
        if (speed.isNotEmpty()) {
            tvProgramName.text = speed
            tvProgramSubName.text = programName
            tvProgramSubName.visibility = View.VISIBLE
        } else if (programName.isNotEmpty()) {
            tvProgramName.text = programName
            tvProgramSubName.text = tvProgramSubName.context.getString(R.string.common_program)
            tvProgramSubName.visibility = View.VISIBLE
        } else {
            // A dash stands in when the step gives neither a speed nor a program name, and the
            // subtitle is removed from the layout.
            tvProgramName.text = "-"
            tvProgramSubName.visibility = View.GONE
        }
    }

    private fun updateTime(milliseconds: Long) {
        // A negative time is drawn as a dash, and the unit label keeps its previous text.
        if (milliseconds < 0) {
            tvTimerValue.text = "-"
        } else {
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            // Minutes within the current hour: 3725000 ms gives 1 hour and 62 - 60 = 2 minutes,
            // shown as "01:02".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
            // Seconds within the minute: 125000 ms gives 125 % 60 = 5, shown as "02:05" because
            // hours is 0.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
            val timeStr: String
            val unitStr: String
            // Shown as hh:mm from one hour on, as mm:ss below
            if (hours > 0) {
                // String.format uses the default locale, so digits follow the device locale.
                timeStr = String.format("%02d:%02d", hours, minutes)
                unitStr = tvTimerUnitLeft.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_hour_minute)

            } else {
                timeStr = String.format("%02d:%02d", minutes, seconds)
                unitStr = tvTimerUnitLeft.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_minute_second)
            }
            tvTimerUnitLeft.text = unitStr
            tvTimerValue.text = timeStr
        }
    }

    private fun updateTemperature(temperature: String) {
        val parseInt = RecipesUtils.parseIntOrZero(temperature)
        // A temperature of zero or below hides the icon, the value and the unit together.
        val isVisible = parseInt > 0
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        ivTemperature.visibility = visibility
        tvTemperatureValue.visibility = visibility
        tvTemperatureUnit.visibility = visibility
        // The text is set even while hidden, so the value is already current when a later step
        // shows it again.
        tvTemperatureValue.text = temperature
    }
}
