/*
 * Drives the Companion dashboard. It inflates the cooking widget into the shared dashboard layout,
 * then on each view update feeds the widget a program, speed and time. While the appliance is
 * ready and in manual mode, those values come from the appliance. Otherwise program and speed come
 * from the current step's first operation, and the time comes from lastDuration. lastDuration
 * starts from the step's DURATION and is then replaced by main-thread timer events for this addon,
 * received only between onResume and onPause.
 */
package com.zensavo.cookeat.addons.companion.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.companion.CompanionAppliance
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Dashboard of the Companion: the step's program, speed and time, or those the appliance reports
 * while connected.
 */
class CompanionDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    private val cookingWidget: CompanionDefaultCookingWidget,
    addonManager: AddonManager
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    /**
     * Time in milliseconds for the widget; -1 means it has not been read from the step yet, so the
     * next update fills it.
     */
    private var lastDuration = -1L

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)
        // super.onCreateView must run first, since it sets the mView this lookup uses.
        val specificContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        cookingWidget.inflate(context, specificContainer)
        setSpecificDashboardView(specificContainer)
        return mView
    }

    override fun onResume(context: Context) {
        super.onResume(context)
        // Checked first because EventBus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused no timer events arrive, so lastDuration keeps its last value until the next
        // resume.
        EventBus.getDefault().unregister(this)
    }

    override fun updateView() {
        super.updateView()
        val addon = mAddonManager.getAddonForId(addonId) ?: return
        val appliance = addon.appliance as? CompanionAppliance
        // The IoT view of a Wi-Fi appliance is refreshed before either branch below, so this also
        // happens in manual mode.
        if (appliance != null && appliance.connectionType == ConnectionType.IOT) {
            updateIotView(addon.connectionHolder)
        }
        if (appliance != null && appliance.isReady && appliance.isInManualMode) {
            // Seconds from the appliance become milliseconds, so 75 gives 75000; a negative value
            // becomes -1 so the widget shows no time.
            val time = if (appliance.timeDisplayed < 0) -1L else TimeUnit.SECONDS.toMillis(appliance.timeDisplayed.toLong())
            // The program shown is MANUAL whatever selection the appliance reported.
            cookingWidget.update(dashboardContext, CompanionAppliance.Selection.MANUAL, appliance.motorSpeed, time)
            return
        }
        val step = addon.recipeHolder?.currentStep
        val operation = RecipesUtils.getOperationsForApplianceGroup(step, addon.applianceGroupId).firstOrNull()
        // With no matching operation, an empty key and a null parameter list are passed on, and
        // the widget hides an UNKNOWN selection or speed.
        val selection = CompanionAppliance.Selection.fromParsedStepIdDb(operation?.program?.key ?: "")
        val speed = CompanionAppliance.CompanionMotorSpeed.fromParsedStepValue(
            RecipesUtils.findParameterValue(operation?.parameters, "SPEED"))
        // The step duration is read only while lastDuration is negative, so a time set by a timer
        // event survives later updates; for example, "120" gives 120000 ms.
        if (lastDuration < 0) {
            lastDuration = TimeUnit.SECONDS.toMillis(
                RecipesUtils.parseIntOrZero(RecipesUtils.findParameterValue(operation?.parameters, "DURATION")).toLong())
        }
        cookingWidget.update(dashboardContext, selection, speed, lastDuration)
    }

    override fun reset() {
        super.reset()
        // Clearing lastDuration makes the next update read the duration from the step again.
        lastDuration = -1L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Events for other addons are ignored; a matching event replaces the time and redraws
        // through refreshView.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            refreshView()
        }
    }
}
