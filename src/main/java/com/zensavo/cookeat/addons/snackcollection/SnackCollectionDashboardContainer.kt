/*
 * Shows the snack-collection part of the recipe dashboard: the program name, the remaining time
 * and an optional temperature. updateView pulls the current step's parameters through the addon
 * manager and the recipe holder. onTimerEvent replaces only the time when timer events for this
 * addon arrive on the main thread. onCreateView must run before either of them, since both write
 * to views it looks up.
 */
package com.zensavo.cookeat.addons.snackcollection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class SnackCollectionDashboardContainer(addonId:Long, recipeHolderId:Long, addonManager: AddonManager): AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var tvProgram:TextView
    private lateinit var tvTime:TextView
    private lateinit var tvTemperature:TextView
    private lateinit var layoutTemperature:ViewGroup

    /**
     * Holds the last time shown, in milliseconds. It comes either from the step's duration or from
     * the latest matching timer event.
     */
    private var lastDuration:Long = 0

    override fun onCreateView(context: Context): View {
        // The base call runs first because the lookups below read mView.
        super.onCreateView(context)

        val specificDashboard = mView.findViewById(R.id.fl_dashboard_specific_widget_container) as ViewGroup?
        View.inflate(context, R.layout.content_snack_collection_specific_view, specificDashboard)
        setSpecificDashboardView(specificDashboard)

        tvProgram = mView.findViewById(R.id.tv_dashboard_snackcollection_program) as TextView
        tvTime = mView.findViewById(R.id.tv_dashboard_snackcollection_time) as TextView
        tvTemperature = mView.findViewById(R.id.tv_dashboard_snackcollection_temperature) as TextView
        layoutTemperature = mView.findViewById(R.id.layout_dashboard_snackcollection_temperature) as ViewGroup

        return mView
    }

    override fun updateView() {
        super.updateView()

        val addon: AbsAddon? = mAddonManager.getAddonForId(addonId)
        val currentHolder = addon?.recipeHolder
        // A holder of any other type gives a null step, which is still passed on to the parameter
        // factory.
        val snackCollectionRecipeHolder = if (currentHolder is SnackCollectionRecipeHolder) currentHolder else null
        val currentStep = snackCollectionRecipeHolder?.currentStep
        val parameters = SnackCollectionParameters.createParameters(currentStep, addon?.applianceGroupId)

        val programName = parameters.programName
        // A blank name leaves whatever text the view already shows.
        if (!programName.isBlank())
            tvProgram.text = programName

        // Converts seconds to milliseconds, the same unit that timer events carry; for example 90
        // s becomes 90000 ms.
        lastDuration = TimeUnit.SECONDS.toMillis(parameters.durationInS)
        updateTimerText(lastDuration)
        updateTemperature(parameters.temperature)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Events for other addons' dashboards are ignored.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            updateTimerText(lastDuration)
        }
    }

    private fun updateTimerText(milliseconds: Long) {
        with(dashboardContext) {
            // Without a dashboard context the text is left unchanged.
            if (this != null)
                tvTime.text = DashboardUtils.formatDashboardTime(this, milliseconds)
        }
    }

    private fun updateTemperature(temperature:String) {
        val temperatureInt = RecipesUtils.parseIntOrZero(temperature)

        // The row is shown only for a positive temperature; for example "180" shows it and "0"
        // hides it.
        layoutTemperature.visibility = if (temperatureInt > 0) View.VISIBLE else View.GONE

        with(dashboardContext) {
            if (this != null)
                tvTemperature.text=DashboardUtils.formatDashboardTemperature(this, temperatureInt)
        }
    }
}
