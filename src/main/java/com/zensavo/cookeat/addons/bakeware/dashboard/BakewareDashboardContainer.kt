/*
 * Dashboard widget for bakeware steps that shows a program name and a time in a
 * SimpleTimeProgramView. onCreateView must run before updateView or onTimerEvent, because both of
 * them use the lateinit timeProgramView. updateView shows the current step's program and its full
 * duration. TimerEvents received on the main thread then replace that time with the remaining
 * milliseconds, but only for this addon.
 */
package com.zensavo.cookeat.addons.bakeware.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.bakeware.utils.BakewareParameters
import com.zensavo.cookeat.addons.view.SimpleTimeProgramView
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BakewareDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager?
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    // ---------------------------------------------------------------------------------------------
    // region Properties

    private lateinit var timeProgramView: SimpleTimeProgramView

    /**
     * Holds the time last shown, in milliseconds: either the step's full duration or the latest
     * timer value.
     */
    private var lastDuration: Long = 0L

    // endregion

    // ---------------------------------------------------------------------------------------------
    // region AbsDashboardContainer methods

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)

        // Relies on super.onCreateView having set mView; the bakeware layout is inflated into this
        // container.
        val specificContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)

        View.inflate(context, R.layout.content_bakeware_specific_view, specificContainer)

        timeProgramView = mView.findViewById(R.id.timeProgramView)

        setSpecificDashboardView(specificContainer)

        return mView
    }

    override fun updateView() {
        super.updateView()

        val addon = mAddonManager.getAddonForId(addonId)
        // The nullable cast lets a missing addon give a null holder instead of throwing.
        val recipeHolder = addon?.recipeHolder as AbsRecipeHolder?

        // Set up the step information
        val step = if (recipeHolder is BakewareRecipeHolder)
            recipeHolder.getCurrentStep()
        else
            null
        val applianceGroupId = addon?.applianceGroupId
        // A non-bakeware holder gives a null step here, which createParameters receives as is.
        val bakewareParameters = BakewareParameters.createParameters(step, applianceGroupId, false)

        // For example, a durationInS of 300 becomes 300000 ms.
        lastDuration = TimeUnit.SECONDS.toMillis(bakewareParameters.durationInS)
        timeProgramView.setProgramInfo(
            bakewareParameters.programName,
            lastDuration
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // EventBus delivers every TimerEvent to every subscriber, so events for other addons are
        // ignored here.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            timeProgramView.updateTimer(lastDuration)
        }
    }

    // endregion
}
