package com.zensavo.cookeat.addons.actifry.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry
import com.zensavo.cookeat.addons.actifry.utils.ActifryParameters
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.addons.view.SimpleTimeProgramView
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Dashboard of the Actifry: the step's program and time, or the time the appliance reports.
 */
class ActifryDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    onAirIllustration: OnAirIllustration
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var timeProgramView: SimpleTimeProgramView
    private var lastDuration = 0L

    init {
        mOnAirIllustration = onAirIllustration
    }

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)
        val specificContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        timeProgramView = SimpleTimeProgramView(context)
        specificContainer.addView(timeProgramView)
        setSpecificDashboardView(specificContainer)
        return mView
    }

    override fun onResume(context: Context) {
        super.onResume(context)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun updateView() {
        super.updateView()
        val addon = mAddonManager.getAddonForId(addonId) ?: return
        val parameters = ActifryParameters.createActifryParameters(addon.recipeHolder?.currentStep, addon.applianceGroupId, false)
        val actifry = addon.appliance as? Actifry
        lastDuration = if (actifry != null && actifry.isReady && actifry.isCooking && actifry.remainingTime >= 0) {
            TimeUnit.SECONDS.toMillis(actifry.remainingTime.toLong())
        } else {
            TimeUnit.SECONDS.toMillis(RecipesUtils.parseIntOrZero(parameters.duration).toLong())
        }
        timeProgramView.setProgramInfo(parameters.programName.orEmpty(), lastDuration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        if (event.mAddonId == addonId && ::timeProgramView.isInitialized) {
            lastDuration = event.milliseconds
            timeProgramView.updateTimer(lastDuration)
        }
    }
}
