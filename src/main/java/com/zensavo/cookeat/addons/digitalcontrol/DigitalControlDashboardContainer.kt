/*
 * Shows the current digital-control step on a recipe dashboard card: program name, program icon
 * and a countdown time. onCreateView inflates the card-specific layout and binds the three views,
 * so it must run before updateView. updateView reads the step through DigitalControlParameters.
 * After onResume registers the container on the default EventBus, matching timer events overwrite
 * the time kept in lastDuration.
 */
package com.zensavo.cookeat.addons.digitalcontrol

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
import com.zensavo.modimageloader.bean.Fit

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DigitalControlDashboardContainer(addonId: Long,
                                       recipeHolderId: Long,
                                       addonManager: AddonManager,
                                       private val onAirIllustration: OnAirIllustration) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var program: TextView
    private lateinit var time: TextView
    private lateinit var icon: ImageView

    /**
     * Milliseconds shown on the card. The value is kept across updateView calls whose step gives
     * no duration.
     */
    private var lastDuration = 0L

    override fun onResume(context: Context) {
        super.onResume(context)
        // Guarded so that a second resume does not register the same subscriber twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)

        val dashboardSpecificLayout = mView.findViewById(R.id.fl_dashboard_specific_widget_container) as ViewGroup
        View.inflate(context, R.layout.content_digitalcontrol_specific_view, dashboardSpecificLayout)
        setSpecificDashboardView(dashboardSpecificLayout)

        program = mView.findViewById(R.id.tv_dashboard_digitalcontrol_program) as TextView
        time = mView.findViewById(R.id.tv_dashboard_digitalcontrol_time) as TextView
        icon = mView.findViewById(R.id.iv_dashboard_digitalcontrol_program_icon) as ImageView

        return mView
    }

    override fun updateView() {
        super.updateView()

        // Returns without touching the views when the manager has no addon for this id. The cast
        // and the !! on the appliance group id still throw if those are missing.
        val addonContainer = mAddonManager.getAddonForId(addonId) ?: return
        val digitalControlHolder = addonContainer.recipeHolder as DigitalControlRecipeHolder
        val digitalControlParameters = DigitalControlParameters.createDigitalControlParameters(digitalControlHolder.currentStep, addonContainer.applianceGroupId!!, false)

        // Name and icon are written only while a context is attached and the dashboard is not
        // paused.
        if (dashboardContext != null && !mIsPaused) {
            if (!digitalControlParameters.programName.isBlank()) {
                program.text = digitalControlParameters.programName
            }

            if (!digitalControlParameters.programIconUrl.isBlank()) {
                // The dimension resource is truncated to whole pixels, so 47.6 px becomes 47, and
                // the image is then scaled to fit that size.
                val programImageSizedInPixels = icon.resources.getDimension(R.dimen.dashboard_container_digital_control_program_size).toInt()
                GSImageLoaderManager.instance.loadImageWithFit(icon.context, icon, digitalControlParameters.programIconUrl, Fit.SCALE, programImageSizedInPixels, null)
            }
        }

        // A blank duration keeps the previous value, such as the last timer event. A non-numeric
        // string makes toDouble throw. "120" gives 120000 ms.
        if (!digitalControlParameters.duration.isBlank()) {
            lastDuration = (digitalControlParameters.duration.toDouble() * TimeUnit.SECONDS.toMillis(1)).toLong()
            updateTimerText(lastDuration)
        }
        // This runs in every case, so a blank duration still redraws the previous lastDuration.
        updateTimerText(lastDuration)
    }

    private fun updateTimerText(milliseconds: Long) {
        dashboardContext?.let { time.text = DashboardUtils.formatDashboardTime(it, milliseconds) }
    }

    /**
     * EventBus calls this on the main thread. Only events whose mAddonId equals this container's
     * addon id update the stored time and the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(timerEvent: TimerEvent) {
        if (timerEvent.mAddonId == addonId) {
            lastDuration = timerEvent.milliseconds
            updateTimerText(lastDuration)
        }
    }

}
