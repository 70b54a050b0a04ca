/*
 * Shows the four-pizza program name and remaining time on the step-by-step dashboard. onCreateView
 * inflates the specific layout into the shared widget container and binds the two labels, so it
 * must run before updateView or any timer event. updateView reads the current step from the
 * addon's recipe holder and shows that step's program and full duration. onTimerEvent then
 * replaces the time with ticks from the event bus, and lastDuration keeps the latest value.
 */
package com.zensavo.cookeat.addons.fourpizza.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.fourpizza.utils.FourPizzaParameters
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FourPizzaDashboardContainer constructor(addonId: Long, recipeHolderId: Long, addonManager: AddonManager) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private var lastDuration: Long = 0

    private lateinit var tvProgram: TextView
    private lateinit var tvTime: TextView

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)

        // mView is read only after the super call, so super.onCreateView must come first.
        val flWidgetContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)

        View.inflate(context, R.layout.content_fourpizza_specific_view, flWidgetContainer)
        setSpecificDashboardView(flWidgetContainer)

        // The labels are looked up from mView; because they are lateinit, touching them before
        // this point throws.
        tvProgram = mView.findViewById(R.id.tv_dashboard_fourpizza_program)
        tvTime = mView.findViewById(R.id.tv_dashboard_fourpizza_time)

        return mView
    }

    override fun updateView() {
        super.updateView()

        val addon = mAddonManager.getAddonForId(getAddonId())
        // The safe cast yields null when the addon is missing or its holder is of another type.
        val curRecipeHolder: FourPizzaRecipeHolder? = addon?.getRecipeHolder() as? FourPizzaRecipeHolder

        // Parameters are still built without an addon, falling back to defaults
        val drawable = FourPizzaParameters.createParameters(recipeStep = curRecipeHolder?.getCurrentStep(), applianceGroupId = addon?.getApplianceGroupId())

        drawable.programName.apply {
            // A blank program name leaves the label's previous text in place.
            if (isNotBlank()) tvProgram.text = this
        }

        // durationInS is in seconds and the formatter takes milliseconds, so 90 s becomes 90000
        // ms.
        lastDuration = TimeUnit.SECONDS.toMillis(drawable.durationInS)
        updateTimerText(lastDuration)
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Events for other addons are ignored, so only this addon's timer changes this label.
        if (event.mAddonId == getAddonId()) {
            lastDuration = event.milliseconds
            updateTimerText(lastDuration)
        }
    }

    private fun updateTimerText(milliSeconds: Long) {
        // When dashboardContext is null the time label is not updated.
        dashboardContext?.let {
            tvTime.text = DashboardUtils.formatDashboardTime(it, milliSeconds)
        }
    }

}
