/*
 * Shows a cake factory appliance's current step on the recipe dashboard: the program name, either
 * a temperature or a program icon, and the remaining time. onCreateView must run before the other
 * methods, because it binds the lateinit views that they write to. onResume registers the
 * container on the default EventBus, so onTimerEvent receives TimerEvents on the main thread and
 * stores each matching value in lastDuration. updateView rebuilds the parameters from the current
 * step and reuses lastDuration, so a redraw keeps the last remaining time shown.
 */
package com.zensavo.cookeat.addons.cakefactory.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cakefactory.utils.CakeFactoryParameters
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Class which extends the AbsDashboardContainer and that chooses and inflates a view containing specific information for
 * the appliance which is represented
 */
class CakeFactoryDashboardContainer(addonId: Long,
                                    recipeHolderId: Long,
                                    addonManager: AddonManager?,
                                    private val onAirIllustration: OnAirIllustration) : AbsDashboardContainer(
  addonId, recipeHolderId, addonManager) {

  private lateinit var layoutTemperature: LinearLayout
  private lateinit var layoutProgramIcon: LinearLayout
  private lateinit var tvCakeFactoryProgram: TextView
  private lateinit var tvCakeFactoryTime: TextView
  private lateinit var tvCakeFactoryTemperature: TextView
  private lateinit var ivCakeFactoryProgramIcon: ImageView
  /**
   * This is the last remaining time in milliseconds from a TimerEvent for this addon. It stays 0
   * until the first event arrives, so a redraw before then formats zero.
   */
  private var lastDuration = 0L

  //region Lifecycle
  /**
   * Called when the container must be resumed
   */
  override fun onResume(context: Context) {
    super.onResume(context)

    // The isRegistered check stops repeated resumes from registering twice, since EventBus throws
    // if the same subscriber is registered again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }
  //endregion

  /**
   * Creates view
   * @return the inflated view
   */
  override fun onCreateView(context: Context): View {
    super.onCreateView(context)
    val frameLayout = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
    // The specific layout is inflated into the base view's container frame, so super.onCreateView
    // must have set mView first.
    View.inflate(context, R.layout.content_cakefactory_specific_view, frameLayout)
    setSpecificDashboardView(frameLayout)
    layoutTemperature = mView.findViewById<LinearLayout>(R.id.ll_dashboard_cakefactory_temperature)
    layoutProgramIcon = mView.findViewById<LinearLayout>(R.id.ll_dashboard_cakefactory_program_icon)
    tvCakeFactoryProgram = mView.findViewById<TextView>(R.id.tv_dashboard_cakefactory_program)
    tvCakeFactoryTime = mView.findViewById<TextView>(R.id.tv_dashboard_cakefactory_time)
    tvCakeFactoryTemperature = mView.findViewById<TextView>(R.id.tv_dashboard_cakefactory_temperature)
    ivCakeFactoryProgramIcon = mView.findViewById<ImageView>(R.id.iv_dashboard_cakefactory_program_icon)
    return mView
  }

  /**
   * Updates the view
   */
  override fun updateView() {
    super.updateView()
    val addon = mAddonManager.getAddonForId(addonId)
    // This requires an addon registered for addonId whose holder is a CakeFactoryRecipeHolder.
    // Otherwise the cast to the non-null type throws.
    val cakeFactoryRecipeHolder = addon?.recipeHolder as CakeFactoryRecipeHolder
    val parameters = CakeFactoryParameters.createCakeFactoryParameters(cakeFactoryRecipeHolder.currentStep,
      addon.applianceGroupId, false)

    // Text and visibility change only while a context exists and the container is not paused. The
    // timer line at the end runs whether or not the container is paused.
    if ((dashboardContext != null) && !mIsPaused) {
      if (!parameters.programName.isBlank()) {
        tvCakeFactoryProgram.text = parameters.programName
      } else {
        tvCakeFactoryProgram.setText(R.string.common_cooking_in_progress)
      }

      // Manual mode shows the temperature and hides the icon. The temperature must then be an
      // integer string, because Integer.parseInt throws NumberFormatException otherwise.
      if (parameters.isManualMode()) {
        layoutTemperature.visibility = View.VISIBLE
        layoutProgramIcon.visibility = View.GONE
        tvCakeFactoryTemperature.text = DashboardUtils.formatDashboardTemperature(dashboardContext,
          Integer.parseInt(parameters.temperature))
      }
      else if (!parameters.programIconUrl.isBlank()) {
        // Otherwise the icon replaces the temperature only when a URL exists. With neither case
        // met, both layouts keep the visibility they had before.
        layoutTemperature.visibility = View.GONE
        layoutProgramIcon.visibility = View.VISIBLE
        GSImageLoaderManager.instance.loadImage(
          ivCakeFactoryProgramIcon, parameters.programIconUrl, Resolution.ResolutionType.HALF)
      }
    }
    updateTimerText(lastDuration)
  }

  //region Timer
  /**
   * Handles a TimerEvent to display the value of the remaining time
   * @param event the Timer event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onTimerEvent(event: TimerEvent) {
    // The default EventBus delivers every addon's TimerEvents to each registered container, so
    // events for other addon ids are ignored. For example, an event of 90000 for this id sets
    // lastDuration to 90000 and redraws the time.
    if (event.mAddonId == addonId) {
      lastDuration = event.milliseconds
      updateTimerText(lastDuration)
    }
  }

  /**
   * Updates the textview containing the timer information
   * @param duration the duration to display
   */
  private fun updateTimerText(duration: Long) {
    // Without a dashboard context the text is left unchanged, although the caller has already
    // stored the new value in lastDuration.
    if (dashboardContext != null) {
      tvCakeFactoryTime.text = DashboardUtils.formatDashboardTime(dashboardContext, duration)
    }
  }
  //endregion
}
