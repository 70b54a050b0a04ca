/*
 * Fills the Click & Cook part of a recipe step dashboard. It inflates a specific layout into the
 * base container, then shows speed, a countdown and temperature taken from ClickCookParameters.
 * onCreateView must run before updateView or onTimerEvent, because both write to the lateinit
 * views it binds. updateView resets the timer to the step's full duration, and main-thread timer
 * events for this addon overwrite it with the remaining time.
 */
package com.zensavo.cookeat.addons.clickandcook.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.clickandcook.ClickCookParameters
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClickCookDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var tvTimerValue: TextView
    private lateinit var tvTimerUnitLeft: TextView
    private lateinit var tvTemperatureValue: TextView
    private lateinit var tvTemperatureUnit: TextView
    private lateinit var ivTemperature: ImageView
    private lateinit var tvSpeedValue: TextView
    private lateinit var ivSpeed: ImageView
    private lateinit var tvSpeedUnit: TextView

    /**
     * Milliseconds last shown on the timer, from either the step duration or the latest matching
     * timer event.
     */
    private var lastDuration = 0L

    override fun onCreateView(context: Context): View {
        // Every lookup below goes through mView, so the base setup runs first.
        super.onCreateView(context)
        val specificDashboardViewContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        // The layout is inflated into the specific container, so the view ids looked up next are
        // found inside it.
        View.inflate(context, R.layout.content_click_and_cook_specific_view, specificDashboardViewContainer)
        setSpecificDashboardView(specificDashboardViewContainer)

        tvTimerValue = mView.findViewById(R.id.tvTimerValue)
        tvTimerUnitLeft = mView.findViewById(R.id.tvTimerUnit)
        tvTemperatureValue = mView.findViewById(R.id.tvTemperatureValue)
        tvTemperatureUnit = mView.findViewById(R.id.tvTemperatureUnit)
        ivTemperature = mView.findViewById(R.id.ivTemperature)
        tvSpeedValue = mView.findViewById(R.id.tvSpeedValue)
        ivSpeed = mView.findViewById(R.id.ivSpeed)
        tvSpeedUnit = mView.findViewById(R.id.tvSpeedUnit)

        setupTemperatureAndTimerIcons(mView, R.id.ivTemperature, R.id.ivTimer)
        return mView
    }

    override fun updateView() {
        super.updateView()
        val addon = mAddonManager.getAddonForId(addonId)
        // A missing addon, or a recipe holder that is not a ClickCookRecipeHolder, passes a null
        // step to createParameters.
        val params = ClickCookParameters.createParameters(
                (addon?.recipeHolder as? ClickCookRecipeHolder)?.currentStep,
                addon?.applianceGroupId)
        setSpeed(params.speed)
        // The parsed duration is treated as seconds, e.g. 90 becomes 90000 ms.
        lastDuration = TimeUnit.SECONDS.toMillis(params.duration)
        updateTime(lastDuration)
        updateTemperature(params.temperature)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Timer events carry an addon id, and only those for this container's addon change the
        // display.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            updateTime(lastDuration)
        }
    }

    private fun updateTemperature(temperatureStr: String) {
        val temperature = RecipesUtils.parseIntOrZero(temperatureStr)
        // Any value parseIntOrZero turns into zero or less hides the value, unit and icon; the "-"
        // text is set but stays hidden.
        if (temperature <= 0) {
            tvTemperatureValue.text = "-"
            tvTemperatureUnit.visibility = View.GONE
            tvTemperatureValue.visibility = View.GONE
            ivTemperature.visibility = View.GONE
        } else {
            // The original string is shown, not the parsed number.
            tvTemperatureValue.text = temperatureStr
            tvTemperatureUnit.visibility = View.VISIBLE
            tvTemperatureValue.visibility = View.VISIBLE
            ivTemperature.visibility = View.VISIBLE
        }
    }

    private fun updateTime(millis: Long) {
        // A negative time shows "-" and leaves the unit text as it was.
        if (millis < 0) {
            tvTimerValue.text = "-"
        } else {
            // Example: 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 % 60 = 5 seconds.
            // Since hours are above zero, "01:02" is shown with the hour/minute unit and the
            // seconds are dropped. 125000 ms gives "02:05" with the minute/second unit.
            val mLeftHours = TimeUnit.MILLISECONDS.toHours(millis)
            val mLeftMinutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(mLeftHours)
            val mLeftSeconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

            val displayedTime: String
            val displayedUnit: String
            if (mLeftHours > 0) {
                displayedTime = String.format("%02d:%02d", mLeftHours, mLeftMinutes)
                displayedUnit = tvTimerUnitLeft.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_hour_minute)
            } else {
                displayedTime = String.format("%02d:%02d", mLeftMinutes, mLeftSeconds)
                displayedUnit = tvTimerUnitLeft.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_minute_second)
            }
            tvTimerUnitLeft.text = displayedUnit
            tvTimerValue.text = displayedTime
        }
    }

    private fun setSpeed(speed: String) {
        // An empty speed hides the value, unit and icon together.
        if (speed.isNotEmpty()) {
            tvSpeedValue.visibility = View.VISIBLE
            tvSpeedUnit.visibility = View.VISIBLE
            ivSpeed.visibility = View.VISIBLE
            tvSpeedValue.text = speed
        } else {
            tvSpeedValue.visibility = View.GONE
            tvSpeedUnit.visibility = View.GONE
            ivSpeed.visibility = View.GONE
        }
    }
}
