/*
 * Dashboard base class that adds a program-and-time widget to the common dashboard. updateView
 * redraws it from the subclass's program and time. While the dashboard is resumed, timer events
 * for this addon overwrite only the time. Registration on the event bus is tied to resume and
 * pause.
 */
package com.zensavo.cookeat.addons.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Dashboard of the Actifry and the OptiGrill: the step's program and time, or the time the
 * appliance reports.
 */
abstract class TimeProgramDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    onAirIllustration: OnAirIllustration
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var timeProgramView: SimpleTimeProgramView
    /**
     * The last time shown, in milliseconds, from either updateView or a timer event.
     */
    private var lastDuration = 0L

    init {
        mOnAirIllustration = onAirIllustration
    }

    /**
     * @return the program of the addon's current step and the time to show, in seconds.
     */
    protected abstract fun getProgramAndTime(addon: AbsAddon): Pair<String, Int>

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)
        // The widget is placed in the base view's specific container and then handed back to the
        // base class.
        val specificContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        timeProgramView = SimpleTimeProgramView(context)
        specificContainer.addView(timeProgramView)
        setSpecificDashboardView(specificContainer)
        return mView
    }

    override fun onResume(context: Context) {
        super.onResume(context)
        // The registration is guarded because EventBus throws when the same subscriber registers
        // twice.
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
        // With no addon for this id, the view keeps what it shows.
        val addon = mAddonManager.getAddonForId(addonId) ?: return
        val (programName, time) = getProgramAndTime(addon)
        // Seconds to milliseconds; for example, 90 becomes 90000.
        lastDuration = TimeUnit.SECONDS.toMillis(time.toLong())
        timeProgramView.setProgramInfo(programName, lastDuration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Events for other addons are ignored, and so are events arriving before onCreateView
        // built the widget.
        if (event.mAddonId == addonId && ::timeProgramView.isInitialized) {
            lastDuration = event.milliseconds
            timeProgramView.updateTimer(lastDuration)
        }
    }
}
