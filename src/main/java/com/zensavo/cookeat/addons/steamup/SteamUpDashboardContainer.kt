/*
 * Shows the current steam-up step on the recipe dashboard as a program name, a program icon and a
 * countdown. onCreateView inflates the steam-up widget into the shared dashboard frame and binds
 * the three views. updateView and the timer handler then fill those views. updateView reads the
 * holder's current step through SteamUpParameters, while live countdown values arrive as
 * TimerEvent posts on EventBus once onResume has registered the container.
 */
package com.zensavo.cookeat.addons.steamup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SteamUpDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    private val onAirIllustration: OnAirIllustration
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    /**
     * Milliseconds last shown; both timer events and step parameters write it, and every redraw
     * reads it, so the time can be redrawn even when the step carries no duration.
     */
    private var lastDuration: Long = 0
    private lateinit var program: TextView
    private lateinit var time: TextView
    private lateinit var icon: ImageView

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // EventBus hands every TimerEvent to every registered container, so events for other
        // add-ons are dropped here.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            updateTimerText(lastDuration)
        }
    }

    override fun onResume(context: Context) {
        super.onResume(context)

        // EventBus throws when the same subscriber is registered twice, and onResume can run many
        // times.
        if (false == EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)

        val container = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        // The steam-up views exist only after this inflation, so the findViewById lookups below
        // must come after it.
        View.inflate(context, R.layout.content_steamup_specific_view, container)

        setSpecificDashboardView(container)

        program = mView.findViewById(R.id.tv_dashboard_steamup_program)
        time = mView.findViewById(R.id.tv_dashboard_steamup_time)
        icon = mView.findViewById(R.id.iv_dashboard_steamup_program_icon)

        return mView
    }

    override fun updateView() {
        super.updateView()

        val addonForId = mAddonManager.getAddonForId(addonId)
        val recipeHolder = addonForId?.recipeHolder
        val steamUpRecipeHolder = recipeHolder as SteamUpRecipeHolder
        val currentStep = steamUpRecipeHolder.currentStep
        val steamUpParameters = SteamUpParameters.createSteamUpParameters(
            currentStep,
            addonForId!!.applianceGroupId!!,
            false
        )

        // Name and icon are touched only while a context is set and the container is not paused;
        // the duration below is applied either way.
        if (null != dashboardContext && false == mIsPaused) {

            if (steamUpParameters.programName.isNotBlank()) {
                program.text = steamUpParameters.programName
            }

            if (steamUpParameters.programIconUrl.isNotBlank()) {
                GSImageLoaderManager.instance.loadImage(icon, steamUpParameters.programIconUrl, Resolution.ResolutionType.HALF)
            }
        }

        if (steamUpParameters.duration.isNotBlank()) {
            // DURATION is read as seconds and may be fractional, so "1.5" becomes 1.5 × 1000 =
            // 1500 ms.
            lastDuration = (steamUpParameters.duration.toDouble() * TimeUnit.SECONDS.toMillis(1)).toLong()
            updateTimerText(lastDuration)
        }

        updateTimerText(lastDuration)
    }

    private fun updateTimerText(milliseconds: Long) {
        // Without a dashboard context there is nothing to format against, so the text stays as it
        // was.
        dashboardContext?.let {
            time.text = DashboardUtils.formatDashboardTime(it, milliseconds)
        }
    }
}
