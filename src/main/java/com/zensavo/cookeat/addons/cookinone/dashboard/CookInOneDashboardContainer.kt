/*
 * Shows the current cook-in-one step on a recipe dashboard card: program name and icon, a
 * countdown time, and temperature and thermostat rows. onCreateView inflates the card-specific
 * layout and binds the views, so it must run before updateView. updateView reads the addon's
 * current step through CookInOneParameters and fills those views. Once onResume registers the
 * container on the default EventBus, timer events for the same addon id replace the shown time,
 * while each updateView resets it to the step's full duration. Both paths share lastDuration.
 */
package com.zensavo.cookeat.addons.cookinone.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookinone.CookInOneParameters
import com.zensavo.cookeat.addons.cookinone.CookInOneRecipeHolder
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class CookInOneDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var program: TextView
    private lateinit var time: TextView
    private lateinit var icon: ImageView
    private lateinit var temperatureLayout: LinearLayout
    private lateinit var thermostatLayout: LinearLayout
    private lateinit var thermostatValue: TextView
    private lateinit var temperatureValue: TextView

    /**
     * Time shown on the card in milliseconds. updateView writes it from the step duration and
     * onTimerEvent writes it from the running timer.
     */
    private var lastDuration = 0L

    override fun onResume(context: Context) {
        super.onResume(context)
        // The check stops a repeated resume from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)

        // The card-specific layout is inflated into the container slot of the base view, so
        // super.onCreateView must already have set mView. The lateinit views below are then looked
        // up in that same tree.
        val dashboardSpecificLayout = mView.findViewById(R.id.fl_dashboard_specific_widget_container) as ViewGroup
        View.inflate(context, R.layout.content_cook_in_one_specific_view, dashboardSpecificLayout)
        setSpecificDashboardView(dashboardSpecificLayout)

        program = mView.findViewById(R.id.tv_dashboard_cook_in_one_program) as TextView
        time = mView.findViewById(R.id.tv_dashboard_cook_in_one_time) as TextView
        icon = mView.findViewById(R.id.iv_dashboard_cook_in_one_program_icon) as ImageView
        temperatureLayout = mView.findViewById(R.id.ll_dashboard_cook_in_one_temperature) as LinearLayout
        thermostatLayout = mView.findViewById(R.id.ll_dashboard_cook_in_one_thermostat) as LinearLayout
        thermostatValue = mView.findViewById(R.id.tv_dashboard_cook_in_one_thermostat_value) as TextView
        temperatureValue = mView.findViewById(R.id.tv_dashboard_cook_in_one_temperature_value) as TextView

        return mView
    }

    override fun updateView() {
        super.updateView()

        val addonContainer = mAddonManager.getAddonForId(addonId)
        // The manager must hold an addon for this id, and its recipe holder must be a
        // CookInOneRecipeHolder; otherwise the !! or the cast throws.
        val cookInOneHolder = addonContainer!!.recipeHolder as CookInOneRecipeHolder
        val data = CookInOneParameters.createCookInOneParameters(cookInOneHolder.currentStep, addonContainer.applianceGroupId, false)

        // The name and icon change only while a context is attached and the dashboard is not
        // paused. The timer, temperature, thermostat and icon visibility lines after this block
        // run in either case.
        if (dashboardContext != null && !mIsPaused) {
            if (!data.programName.isBlank()) {
                program.text = data.programName
            }

            if (!data.programIconUrl.isBlank()) {
                GSImageLoaderManager.instance.loadImage(icon, data.programIconUrl, Resolution.ResolutionType.HALF)
            }
        }

        // The step duration is in seconds, so 90 becomes 90000 ms. This overwrites any value left
        // by earlier timer events.
        lastDuration = TimeUnit.SECONDS.toMillis(data.duration)
        updateTimerText(lastDuration)
        updateTemperature(data.temperature)
        updateThermostat(data.thermostat)

        // Show or hide program icon depending of the mode
        if (data.isManualMode()) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
        }
    }

    private fun updateThermostat(temperature: String) {
        // A value that parses to zero or less hides the row. A positive value such as "6" is shown
        // as the raw string, not reformatted.
        val numericTemperature = RecipesUtils.parseIntOrZero(temperature)
        if (numericTemperature <= 0) {
            thermostatLayout.visibility = View.GONE
        } else {
            thermostatLayout.visibility = View.VISIBLE
            thermostatValue.text = temperature
        }
    }

    private fun updateTemperature(temperature: String) {
        // Unlike the thermostat, a positive value is passed through
        // DashboardUtils.formatDashboardTemperature. For example, "180" is passed on as the number
        // 180 along with the dashboard context.
        val numericTemperature = RecipesUtils.parseIntOrZero(temperature)
        if (numericTemperature <= 0) {
            temperatureLayout.visibility = View.GONE
        } else {
            temperatureLayout.visibility = View.VISIBLE
            temperatureValue.text = DashboardUtils.formatDashboardTemperature(dashboardContext, numericTemperature)
        }
    }

    private fun updateTimerText(milliseconds: Long) {
        // Without a dashboard context the text is left unchanged, even though the caller has
        // already stored the new duration.
        dashboardContext?.let { time.text = DashboardUtils.formatDashboardTime(it, milliseconds) }
    }

    /**
     * EventBus delivers this on the main thread, so writing to the view here is allowed. The id
     * check ignores events from other addons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(timerEvent: TimerEvent) {
        if (timerEvent.mAddonId == addonId) {
            lastDuration = timerEvent.milliseconds
            updateTimerText(lastDuration)
        }
    }
}
