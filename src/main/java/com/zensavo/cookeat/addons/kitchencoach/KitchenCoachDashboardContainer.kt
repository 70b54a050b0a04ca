/*
 * Shows the KitchenCoach dashboard panel, with a program label, a speed value and a countdown
 * timer. The values come from the current recipe step's operations, from cooking-status callbacks
 * and from EventBus timer events. onCreateView must run first, because it binds the lateinit views
 * that updateView and updateTimerText write to. lastDuration is shared state: updateView sets it
 * from the step's summed durations, onTimerEvent sets it from live ticks, and updateView redraws
 * it at its end.
 */
package com.zensavo.cookeat.addons.kitchencoach

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pads each field to two digits, so 5 and 7 give "05:07".
 */
private const val LARGE_TIMER_FORMAT = "%02d:%02d"

/**
 * KitchenCoach implementation of the AbsDashboardContainer
 */
class KitchenCoachDashboardContainer(addonId: Long, recipeHolderId: Long, addonManager: AddonManager) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    private lateinit var tvProgram: TextView
    private lateinit var tvProgramSubName: TextView
    private lateinit var tvSpeed: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvTimerUnit: TextView
    /**
     * Timer value in milliseconds. updateView overwrites it whenever the step has parameters; when
     * the step has none, the last timer-event value is redrawn instead.
     */
    private var lastDuration: Long = 0

    override fun onResume(context: Context) {
        super.onResume(context)
        // The guard allows onResume to be called repeatedly, since EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(context: Context): View {
        super.onCreateView(context)

        // Set the default Dashboard View
        val dashboardContainer = mView.findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container)
        // Passing dashboardContainer as root attaches the inflated layout directly into it.
        View.inflate(context, R.layout.content_kitchencoach_specific_view, dashboardContainer)
        setSpecificDashboardView(dashboardContainer)

        // These lookups must follow the inflate above, and reading any of these lateinit views
        // before this method has run throws UninitializedPropertyAccessException.
        tvProgram = mView.findViewById(R.id.tvProgramName)
        tvProgramSubName = mView.findViewById(R.id.tvProgramSubName)
        tvSpeed = mView.findViewById(R.id.tvSpeedValue)
        tvTime = mView.findViewById(R.id.tvTimerValue)
        tvTimerUnit = mView.findViewById(R.id.tvTimerUnit)

        setupTemperatureAndTimerIcons(mView, null, R.id.ivTimer)

        return mView
    }

    override fun updateView() {
        super.updateView()

        // An unknown addon leaves every view untouched.
        val addon = mAddonManager.getAddonForId(addonId) ?: return

        updateIotView(addon.getConnectionHolder())

        // This is an unchecked cast, so a holder of any other type throws ClassCastException.
        val recipeHolder = addon.getRecipeHolder() as KitchenCoachRecipeHolder
        val parameters = KitchenCoachParameters.createParameters(recipeHolder.getCurrentStep(), addon.getApplianceGroupId(), false)

        // With no operations only the speed is hidden; the program labels keep their previous text
        // and the timer is redrawn from lastDuration.
        if (parameters.isEmpty()) {
            tvSpeed.visibility = View.GONE
        } else {

            // Program labels change only while not paused. Several operations show the "auto"
            // label, and a single one shows the manual label and hides the program name.
            if (!mIsPaused) {

                if (parameters.size > 1) {
                    tvProgram.visibility = View.VISIBLE
                    tvProgram.text = tvProgram.context.getText(R.string.common_auto)
                    tvProgramSubName.text = tvProgramSubName.context.getText(R.string.common_program)
                } else {
                    tvProgramSubName.text = tvProgramSubName.context.getText(R.string.kitchencoach_dashboardcontainer_program_manuel_label)
                    tvProgram.visibility = View.GONE
                }
            }

            // Handle duration
            val duration = parameters.map { parameter -> parameter.duration }
                    .mapNotNull { strDuration -> strDuration.toIntOrNull() }
                    .sum().toString()
            if (!duration.isBlank()) {
                // Durations are seconds: "300", "120" and "abc" sum to 420, giving 420000 ms and
                // "07:00".
                lastDuration = TimeUnit.SECONDS.toMillis(duration.toLong())
                updateTimerText(lastDuration)
            }

            if (parameters.size > 1) {
                // The speed is hidden when several operations run in parallel
                tvSpeed.visibility = View.GONE
            } else {
                // Handle speed
                val speed = parameters.map { parameter -> parameter.speed }.firstOrNull() ?: ""
                // The speed text of the single operation is shown as given, with no parsing.
                if (!speed.isBlank()) {
                    tvSpeed.text = speed
                    tvSpeed.visibility = View.VISIBLE
                } else {
                    tvSpeed.visibility = View.GONE
                }
            }

        }

        // This runs on every path, so the timer is refreshed even when the step has no parameters.
        updateTimerText(lastDuration)
    }

    override fun onNewCookingStatus(cookingStatus: CookingStatus) {

        // An ALERT during a COOKING step is dropped entirely, with neither the base handling nor a
        // view refresh.
        if (cookingStatus.getCurrentStep()?.type?.key == "COOKING" &&
                cookingStatus.getCurrentStatus() == CookingStatus.Status.ALERT) {
            return
        }

        super.onNewCookingStatus(cookingStatus)
        manageCookingStatusStepType(cookingStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Only events for this addon count. The MAIN thread mode makes the view write safe, and
        // storing the value lets later updateView calls keep it when the step has no parameters.
        if (event.mAddonId.equals(addonId)) {
            lastDuration = event.milliseconds
            updateTimerText(lastDuration)
        }
    }

    /**
     * A COOKING step that is PAUSED and has a remaining time shows that time and returns early,
     * skipping refreshView. Every other case, including PREPARATION after setStepPreparation, ends
     * in refreshView.
     */
    private fun manageCookingStatusStepType(cookingStatus: CookingStatus) {

        cookingStatus.getCurrentStep()?.let { currentStep ->
            if (currentStep.type.key == "PREPARATION") {
                setStepPreparation()
            }

            if (currentStep.type.key == "COOKING") {
                cookingStatus.getCurrentStatus()?.let { currentStepStatus ->
                    if (currentStepStatus == CookingStatus.Status.PAUSED) {
                        cookingStatus.getRemainingTime()?.let { remainingTime ->
                            updateTimerText(TimeUnit.SECONDS.toMillis(remainingTime))
                            // Because let is inline, this returns from manageCookingStatusStepType
                            // itself and not just from the lambda.
                            return
                        }

                    }
                }
            }
        }

        refreshView()
    }

    private fun updateTimerText(milliseconds: Long) {
        // A negative value clears the time text but leaves the unit label as it was.
        if (milliseconds < 0) {
            tvTime.text = ""
            return
        }

        // For example, 3725000 ms gives 1 h and 62 − 60 = 2 min, shown as "01:02" with the
        // hour-minute unit; 125000 ms gives 0 h, shown as "02:05" with the minute-second unit.
        val timeHours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val timeMinutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(timeHours)
        val timeSeconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60

        val time: String = if (timeHours > 0) {
            tvTimerUnit.text = tvTimerUnit.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_hour_minute)
            // Seconds are dropped once an hour is reached, and 100 hours or more print three
            // digits.
            String.format(LARGE_TIMER_FORMAT, timeHours, timeMinutes)
        } else {
            tvTimerUnit.text = tvTimerUnit.context.getString(R.string.common_dashboardcontainer_alarm_clock_time_minute_second)
            String.format(LARGE_TIMER_FORMAT, timeMinutes, timeSeconds)
        }

        tvTime.text = time
    }

}
