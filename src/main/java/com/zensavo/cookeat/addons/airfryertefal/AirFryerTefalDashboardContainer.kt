/*
 * Draws the air fryer panel of the step dashboard, showing the program, a countdown and a
 * temperature. onCreateView inflates the panel and binds the lateinit views, so it must run before
 * updateView or onTimerEvent, or those calls throw. updateView looks the addon up by id, turns the
 * recipe holder's current step into AirFryerTefalParameters and shows its program, duration and
 * temperature. Between refreshes, EventBus timer events for the same addon id replace the
 * displayed time on the main thread.
 */
package com.zensavo.cookeat.addons.airfryertefal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.airfryertefal.utils.AirFryerTefalParameters
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Text placed in the program name or timer field when there is nothing to show.
 */
private const val EMPTY_VALUE = "-"

class AirFryerTefalDashboardContainer(addonId: Long,
                                      recipeHolderId: Long,
                                      addonManager: AddonManager)
  : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

  //View
  private lateinit var ivTemperature: ImageView
  private lateinit var ivProgramIcon: ImageView
  private lateinit var tvProgramName: TextView
  private lateinit var tvProgramSubName: TextView
  private lateinit var tvTimerValue: TextView
  private lateinit var tvTimerUnitLeft: TextView
  private lateinit var tvTemperatureValue: TextView
  private lateinit var tvTemperatureUnit: TextView

  private lateinit var timerGroup: Group
  private lateinit var programGroup: Group

  /**
   * Latest displayed time in milliseconds, written both by updateView from the step duration and
   * by onTimerEvent from the running timer.
   */
  private var lastDuration = 0L

  override fun onCreateView(context: Context): View {
    super.onCreateView(context)
    // The panel layout is inflated into the container inside the base view, so the lookups below
    // search mView and find these child views.
    val widgetContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
    View.inflate(context, R.layout.content_air_fryer_tefal_specific_view, widgetContainer)
    specificDashboardView = widgetContainer
    ivProgramIcon = mView.findViewById<View>(R.id.ivProgram) as ImageView
    tvProgramName = mView.findViewById(R.id.tvProgramName)
    tvProgramSubName = mView.findViewById(R.id.tvProgramSubName)
    tvTimerValue = mView.findViewById(R.id.tvTimerValue)
    tvTimerUnitLeft = mView.findViewById(R.id.tvTimerUnit)
    ivTemperature = mView.findViewById(R.id.ivTemperature)
    tvTemperatureValue = mView.findViewById(R.id.tvTemperatureValue)
    tvTemperatureUnit = mView.findViewById(R.id.tvTemperatureUnit)
    timerGroup = mView.findViewById(R.id.timerGroup)
    programGroup = mView.findViewById(R.id.programGroup)

    setupTemperatureAndTimerIcons(mView, R.id.ivTemperature, R.id.ivTimer)

    return mView
  }

  override fun updateView() {
    super.updateView()
    //update timer / program
    val addon = mAddonManager.getAddonForId(addonId)
    // This is null if the addon is missing or its holder is of another type; createParameters then
    // gets a null step and group id.
    val addonRecipeHolder = addon?.recipeHolder as? AirFryerTefalRecipeHolder

    val currentProgram = AirFryerTefalParameters.createParameters(addonRecipeHolder?.currentStep, addon?.applianceGroupId)
    updateProgramState(currentProgram.programName, currentProgram.programIconUrl)

    // The step duration is given in seconds, so 90 becomes 90000 ms before formatting.
    lastDuration = TimeUnit.SECONDS.toMillis(currentProgram.durationInS)
    updateTime(lastDuration)
    updateTemperature(currentProgram.temperature)
  }

  @Suppress("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onTimerEvent(event: TimerEvent) {
    // Timer events reach every subscriber, so only events for this addon change the display.
    if (event.mAddonId == addonId) {
      lastDuration = event.milliseconds
      updateTime(lastDuration)
    }
  }

  /**
   * Inside with(programName), isNotEmpty tests the program name. An empty icon URL loads nothing,
   * so the previous icon stays.
   */
  private fun updateProgramState(programName: String, programIconUrl: String): Unit = with(programName) {

    if (programIconUrl.isNotEmpty()) {
      GSImageLoaderManager.instance.loadImage(ivProgramIcon, programIconUrl, Resolution.ResolutionType.HALF)
    }

    if (isNotEmpty()) {
      tvProgramName.text = programName
      tvProgramSubName.text = tvProgramSubName.context.getString(R.string.common_program)
      tvProgramSubName.visibility = View.VISIBLE
      programGroup.visibility = View.VISIBLE
    } else {
      tvProgramName.text = EMPTY_VALUE
      tvProgramSubName.visibility = View.GONE
      programGroup.visibility = View.GONE
    }

    Unit
  }

  /**
   * A value of zero or less hides the timer group. Worked examples: 3725000 ms gives 1 h, 62 − 60
   * = 2 min, shown as "01:02" with the hour-minute label; 125000 ms gives 0 h, 2 min, 5 s, shown
   * as "02:05" with the minute-second label.
   */
  private fun updateTime(milliseconds: Long) {
    if (milliseconds <= 0) {
      tvTimerValue.text = EMPTY_VALUE
      timerGroup.visibility = View.GONE
    } else {
      val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
      val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
      val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60

      val formattedTime: String
      if (hours > 0) {
        formattedTime = String.format("%02d:%02d", hours, minutes)
        tvTimerUnitLeft.text = tvTimerUnitLeft.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_hour_minute)
      } else {
        formattedTime = String.format("%02d:%02d", minutes, seconds)
        tvTimerUnitLeft.text = tvTimerUnitLeft.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_minute_second)
      }
      tvTimerValue.text = formattedTime
      timerGroup.visibility = View.VISIBLE
    }
  }

  private fun updateTemperature(temperature: String) {
    // The icon, value and unit appear only when the parsed temperature is above zero, but the raw
    // string is still written to the value view.
    val temperatureValue = RecipesUtils.parseIntOrZero(temperature)
    ivTemperature.visibility = if (temperatureValue > 0) View.VISIBLE else View.GONE
    tvTemperatureValue.visibility = if (temperatureValue > 0) View.VISIBLE else View.GONE
    tvTemperatureUnit.visibility = if (temperatureValue > 0) View.VISIBLE else View.GONE
    tvTemperatureValue.text = temperature
  }
}
