/*
 * Renders the air fryer part of the recipe dashboard: program name, temperature and remaining
 * time. onCreateView must run first to inflate the specific layout and bind the views. updateView
 * then reads the current step's parameters, and onTimerEvent refreshes the time once onResume has
 * registered the container with EventBus. The last known duration is kept so both paths show the
 * same value.
 */
package com.zensavo.cookeat.addons.airfryer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AirFryerDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    private val onAirIllustration: OnAirIllustration
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    /**
     * Last duration shown, in milliseconds. It is set from step parameters or timer events and
     * redrawn at the end of every updateView.
     */
    private var lastDuration: Long = 0

    /**
     * These views are bound in onCreateView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvProgram: TextView
    private lateinit var llTemperature: LinearLayout
    private lateinit var tvTemperature: TextView
    private lateinit var tvTime: TextView

    override fun onResume(context: Context?) {
        super.onResume(context)
        // The check is needed because EventBus throws if the same subscriber registers twice, and
        // onResume can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(context: Context?): View {
        super.onCreateView(context)
        val airFryerSpecificDashboardView =
            mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)

        // The air fryer widgets are inflated into the generic container first, so the findViewById
        // calls below can find them in mView.
        View.inflate(context, R.layout.content_air_fryer_specific_view,
                airFryerSpecificDashboardView)
        setSpecificDashboardView(airFryerSpecificDashboardView)

        tvProgram = mView.findViewById(R.id.tv_dashboard_air_fryer_program)
        llTemperature = mView.findViewById(R.id.ll_dashboard_air_fryer_temperature)

        tvTemperature = mView.findViewById(R.id.tv_dashboard_air_fryer_temperature)
        tvTime = mView.findViewById(R.id.tv_dashboard_air_fryer_time)

        return mView
    }

    override fun updateView() {
        super.updateView()
        val addon = mAddonManager.getAddonForId(addonId)
        val recipeHolder = addon?.recipeHolder as AirFryerRecipeHolder
        val step = recipeHolder.currentStep


        // Passing false for the info card flag means the program name is never blanked here.
        val parameters = AirFryerParameters.createImusaParameters(step, addon.applianceGroupId, false)

        if (parameters == null) {
            llTemperature.visibility = View.GONE
        } else {

            // While paused, the program label keeps its previous text.
            if (!this.mIsPaused) {
                if (!parameters.programName.isBlank()) {
                    tvProgram.text = parameters.programName
                }
            }

            if (!parameters.duration.isBlank()) {
                // The duration is in seconds and may be fractional, e.g. "90" becomes 90000 ms.
                lastDuration = (parameters.duration.toDouble() * TimeUnit.SECONDS.toMillis(1)).toLong()
                updateTimerText(lastDuration)
            }

            // Only whole numbers show the temperature: "180" is displayed, while "180.5" or an
            // empty string hides the row.
            if (parameters.temperature.toIntOrNull() != null) {
                updateTemperatureText(parameters.temperature.toInt())
                llTemperature.visibility = View.VISIBLE
            } else {
                llTemperature.visibility = View.GONE
            }
        }

        // This runs even when parameters are missing or the duration is blank, so the time falls
        // back to the last known value.
        updateTimerText(lastDuration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(timerEvent: TimerEvent) {
        // Events from other addons are ignored; only an event carrying this container's addonId
        // updates the time.
        if (timerEvent.mAddonId == addonId) {
            lastDuration = timerEvent.milliseconds
            updateTimerText(lastDuration)
        }
    }

    private fun updateTimerText(timeInMillis: Long) {
        val context = dashboardContext

        // Without a dashboard context, the text is left unchanged.
        if (context != null) {
            tvTime.text = DashboardUtils.formatDashboardTime(context, timeInMillis)
        }
    }

    private fun updateTemperatureText(temperature: Int) {
        val context = dashboardContext

        if (context != null) {
            tvTemperature.text = DashboardUtils.formatDashboardTemperature(context, temperature)
        }
    }
}
