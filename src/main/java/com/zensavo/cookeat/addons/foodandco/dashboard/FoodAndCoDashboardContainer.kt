/*
 * Dashboard widget for the Food and Co addon that shows a program icon, a program name and a time
 * text. onCreateView must run first: it inflates the specific layout and binds the lateinit views
 * that updateView and the timer handler use later. updateView finds the addon through the manager,
 * builds parameters from its holder's current step and resets the time text to the program
 * duration. TimerEvent posts for the same addon id then replace that text with the event's
 * milliseconds.
 */
package com.zensavo.cookeat.addons.foodandco.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.foodandco.utils.FoodAndCoParameters
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FoodAndCoDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager?) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    /**
     * Last value written to the time text, in milliseconds; set first from the program duration
     * and then from timer events.
     */
    private var lastDuration: Long = 0

    private lateinit var tvProgram: TextView
    private lateinit var tvTime: TextView
    private lateinit var ivProgram: ImageView
    private lateinit var llDuration: LinearLayout

    /*
     * ROOT
     */
    override fun onCreateView(context: Context): View {
        // Common views
        super.onCreateView(context)

        // Specific views
        val specificLayout = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        // Inflated into the specific container, so the view ids below can be found under mView.
        View.inflate(context, R.layout.content_food_and_co_specific_view, specificLayout)
        setSpecificDashboardView(specificLayout)

        // Specific inflated views
        tvProgram = mView.findViewById<TextView>(R.id.tv_dashboard_food_and_co_program)
        tvTime = mView.findViewById<TextView>(R.id.tv_dashboard_food_and_co_time)
        ivProgram = mView.findViewById<ImageView>(R.id.iv_dashboard_food_and_co_program)
        llDuration = mView.findViewById<LinearLayout>(R.id.layout_dashboard_food_and_co_program_duration)

        return mView
    }

    override fun updateView() {
        super.updateView()

        // Looked up by id on every refresh instead of being stored, so the current step is read
        // fresh each time.
        val food_and_co_addon = mAddonManager.getAddonForId(addonId)
        // The as? cast gives null when the addon is missing or has another holder type; the
        // parameters are then built from a null step.
        val foodAndCoPrHolder = food_and_co_addon?.recipeHolder as? FoodAndCoRecipeHolder?
        val foodAndCoParam = FoodAndCoParameters.createParameters(foodAndCoPrHolder?.currentStep, food_and_co_addon?.applianceGroupId, false)

        // Program image
        if (foodAndCoParam.programIconUrl.isNotEmpty()) {
            // The icon loads only for a non-empty URL, so an empty one keeps the image already
            // shown.
            GSImageLoaderManager.instance.loadImage(ivProgram, foodAndCoParam.programIconUrl, Resolution.ResolutionType.HALF)
        }
        // Program name
        if (!foodAndCoParam.programName.isBlank()) {
            // A blank name leaves the previous text in place.
            tvProgram.setText(foodAndCoParam.programName)
        }

        // Hide program duration if not available
        if (foodAndCoParam.durationInS == 0L) {
            // A duration of zero seconds hides the duration row and removes it from the layout.
            llDuration.visibility = View.GONE
        } else {
            llDuration.visibility = View.VISIBLE
        }

        // Example: a durationInS of 90 gives a lastDuration of 90000 ms, which is formatted into
        // the time text.
        lastDuration = TimeUnit.SECONDS.toMillis(foodAndCoParam.durationInS)
        updateTimerText(lastDuration)
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Events from other addons are ignored.
        if (event.mAddonId == addonId) {
            lastDuration = event.milliseconds
            updateTimerText(lastDuration)
        }
    }

    /*
     * SPECIFIC
     */

    private fun updateTimerText(milliseconds: Long) {
        // Nothing is written while the dashboard has no context.
        dashboardContext?.let {
            tvTime.setText(DashboardUtils.formatDashboardTime(it, milliseconds))
        }
    }
}
