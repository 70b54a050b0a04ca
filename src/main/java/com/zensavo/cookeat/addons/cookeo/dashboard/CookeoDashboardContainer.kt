/*
 * Drives the appliance-specific panel of a step-by-step recipe dashboard for a cooker addon. The
 * panel holds a program title, an animated Lottie icon, a time row, a temperature row and a
 * progression widget, and this class keeps them in step with the appliance. Data arrives three
 * ways: updateView pulls the addon and routes to a BLE or IoT renderer, onNewCookingStatus maps
 * pushed cooking statuses onto a CookeoState, and a sticky EventBus TimerEvent supplies the
 * displayed duration. The fields cookeoState, progress and latestDurationMs hold the last values,
 * so each later render can re-apply them. onCreateView has to run before the rest; until then the
 * nullable view fields turn updates into no-ops, while the lateinit temperature views would throw.
 */
package com.zensavo.cookeat.addons.cookeo.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookeo.CookeoAppliance
import com.zensavo.cookeat.addons.cookeo.CookeoUtils
import com.zensavo.cookeat.addons.cookeo.CookingPrograms
import com.zensavo.cookeat.addons.cookeo.CookingPrograms.Program
import com.zensavo.cookeat.addons.cookeo.ble.beans.CookeoBleAppliance
import com.zensavo.cookeat.addons.cookeo.iot.CookeoIotAddonAppliance
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType.KnownType
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardAlertUtils
import com.zensavo.cookeat.utils.Utils
import com.zensavo.modcore.ui.TextResource

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both the progression widget and the illustration set come in through the constructor. The widget
 * is inflated into the panel in onCreateView and then shown or hidden by
 * setProgramAndPreheatingVisibility and showAlertMode. onAirIllustration supplies every Lottie
 * resource id used for programs and lid prompts, and the alert image passed to setAlert.
 */
open class CookeoDashboardContainer(
    addonId: Long,
    recipeHolderId: Long,
    addonManager: AddonManager,
    private val progressionWidget: CookeoProgressionWidget,
    private val onAirIllustration: OnAirIllustration
) : AbsDashboardContainer(addonId, recipeHolderId, addonManager) {

    /**
     * Nullable view references are filled in onCreateView. Until then every safe call on them does
     * nothing, so status, timer or step updates that arrive before the view exists are dropped
     * instead of failing.
     */
    private var tvProgramTitle: TextView? = null
    /**
     * Row holding the program icon and text. It is set to GONE in the PREHEATING and DEPRESSURING
     * states so the progression widget takes its place, and set back to VISIBLE for cooking and
     * lid states.
     */
    private var llProgram: LinearLayout? = null
    /**
     * Time row whose visibility is switched only through showTimePart and hideTimePart, following
     * the per-program rules in setTimeLabel.
     */
    private var llTime: LinearLayout? = null
    /**
     * Receives the formatted duration from updateTimerText, fed by onTimerEvent and re-applied on
     * each BLE or IoT render.
     */
    private var tvProgramTimeValue: TextView? = null
    /**
     * Holds the remaining, elapsed or duration wording chosen per program and appliance state in
     * setTimeLabel.
     */
    private var tvProgramTimeStatus: TextView? = null
    /**
     * Set to GONE by the lid branch of updateStepElements and by both icon updaters before they
     * choose an animation.
     */
    private var tvProgramDescription: TextView? = null
    /**
     * Lottie view whose animation resource is swapped by program, step type or lid state and then
     * restarted with playAnimation.
     */
    private var lottieAnimationProgram: LottieAnimationView? = null

    /**
     * Temperature row exposed to subclasses. Because it is lateinit, reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var temperatureLayout: LinearLayout
    /**
     * Assigned together with temperatureLayout in onCreateView; this class never writes its text.
     */
    protected lateinit var temperatureValue: TextView

    /**
     * Last duration received from onTimerEvent, in milliseconds. It starts at 0 and is
     * re-displayed by updateBleView and updateIotView, so a re-render does not lose the timer
     * between events.
     */
    private var latestDurationMs = 0L
    /**
     * Progress value handed to the progression widget. Only setPreheating and setDepressuring
     * write it, so in the COOKING or lid states it keeps whatever value the last preheat or
     * depressurisation left.
     */
    private var progress = 0
    /**
     * Current display state. It starts as COOKING, so the program row shows by default, and it is
     * written only inside setProgramAndPreheatingVisibility.
     */
    private var cookeoState: CookeoState =
        CookeoState.COOKING

    /**
     * Builds the base dashboard, inflates content_cookeo_specific_view into the specific-widget
     * container, caches the child views and attaches the progression widget. The returned view is
     * the base class's mView, now containing the extra content.
     */
    override fun onCreateView(context: Context): View {
        // Called first because every lookup below goes through mView, which this class reads only
        // after the base view has been built.
        super.onCreateView(context)

        // Specific view
        val group = mView.findViewById(R.id.fl_dashboard_specific_widget_container) as ViewGroup?
        View.inflate(
            context,
            R.layout.content_cookeo_specific_view,
            group
        )
        // View.inflate with a non-null parent attaches the inflated layout to group, so the ids
        // below are reachable through mView. group is also kept as specificDashboardView, which
        // the manual-mode methods show or hide as a whole.
        specificDashboardView = group

        // Find some elements
        tvProgramTitle = mView.findViewById(R.id.tv_appliance_operations_cookeo_program_title)
        // These lookups only succeed because the specific layout was attached to group just above.
        // Done in the other order, every field would stay null and later updates would silently do
        // nothing.
        llProgram = mView.findViewById(R.id.ll_appliance_operations_cookeo_program)
        llTime = mView.findViewById(R.id.ll_appliance_operations_cookeo_program_time)
        lottieAnimationProgram =
            mView.findViewById(R.id.iv_appliance_operations_cookeo_program_icon)
        tvProgramTimeValue =
            mView.findViewById(R.id.tv_appliance_operations_cookeo_program_time_value)
        tvProgramTimeStatus =
            mView.findViewById(R.id.tv_appliance_operations_cookeo_program_time_status)
        tvProgramDescription =
            mView.findViewById(R.id.tv_appliance_operations_cookeo_program_description)
        // Unlike the nullable fields above, these two are non-null lateinit types, so the layout
        // is expected to contain both ids.
        temperatureLayout = mView.findViewById(R.id.ll_dashboard_cookeo_temperature)
        temperatureValue = mView.findViewById(R.id.tv_dashboard_cookeo_temperature_value)

        // Add progression widget
        progressionWidget.inflate(context, group!!)?.let {
            // group!! requires the specific-widget container to exist in the base layout. When the
            // widget's inflate returns a view, it is appended to ll_cookeo_specific_view inside
            // the freshly inflated content. A null return leaves the panel without a progression
            // widget.
            group.findViewById<LinearLayout>(R.id.ll_cookeo_specific_view).addView(it)
        }
        return mView
    }

    override fun onResume(context: Context) {
        super.onResume(context)

        // Registers for TimerEvents on each resume. The isRegistered check avoids the exception
        // greenrobot EventBus throws when the same subscriber registers twice. Because the
        // subscription is sticky, registering delivers the last posted TimerEvent at once,
        // restoring the timer text after a pause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    protected override fun updateView() {
        // The base update runs first, and the appliance-specific rendering below then adjusts the
        // shared widgets it controls, so its visibility choices win.
        super.updateView()

        // Nothing is rendered when no addon matches addonId or the addon has no appliance yet.
        val addon = mAddonManager.getAddonForId(addonId) ?: return
        val addonAppliance = addon.appliance ?: return
        val recipeHolder = addon.recipeHolder
        // Routing is by connection type, with BLE and NONE sharing the BLE renderer. The safe
        // casts mean an appliance whose class does not match its connection type is skipped
        // without error, and any other connection type renders nothing specific.
        when (addonAppliance.connectionType) {
            ConnectionType.BLE, ConnectionType.NONE -> (addonAppliance as? CookeoBleAppliance)?.let {
                // recipeHolder is required on this path; a null holder throws at the !!.
                updateBleView(it, recipeHolder!!)
            }
            ConnectionType.IOT -> {
                (addonAppliance as? CookeoIotAddonAppliance)?.let {
                    val connectionHolder = addon.connectionHolder
                    // The IoT renderer also gets the addon's connection holder, which it passes to
                    // the base class's updateIotView before drawing anything itself.
                    updateIotView(it, connectionHolder, recipeHolder!!)
                }
            }
            else -> {
                // Other connection types: nothing to update
            }
        }
    }

    /**
     * Handles a pushed cooking status. An error short-circuits everything: the alert is shown and
     * the method returns before super, so the base handler never processes a status that carries
     * an error.
     */
    override fun onNewCookingStatus(cookingStatus: CookingStatus) {
        // An error reported during the cooking is shown as an alert
        cookingStatus.error?.let {
            // The alert text is a format string filled with the appliance category name and the
            // reported error value.
            val message = dashboardContext.getString(
                R.string.common_dashboardcontainer_error_defect_withcode, applianceCategoryName,
                it)
            setIotErrorAlert(message)
            return
        }

        // Only error-free statuses reach the base handler, and it runs before the state mapping
        // below, so the mapping can override what the base class set.
        super.onNewCookingStatus(cookingStatus)

        // A null currentStatus skips the mapping, but refreshView at the end still runs.
        cookingStatus.currentStatus?.let {
            when (it) {
                // Active, ready, paused, stopped and finished cooking all map to the COOKING
                // layout with the program row visible. progress is left untouched.
                CookingStatus.Status.COOKING,
                CookingStatus.Status.READY,
                CookingStatus.Status.PAUSED,
                CookingStatus.Status.STOPPED,
                CookingStatus.Status.DONE -> {
                    setCookingOrBrowning()
                }
                // Keep-warm and delayed statuses go to the inherited reset() instead of switching
                // CookeoState, so cookeoState keeps its previous value.
                CookingStatus.Status.KEEP_WARM,
                CookingStatus.Status.DELAYED -> {
                    reset()
                }
                // A missing progress becomes 0, so the widget does not keep an older reading. For
                // example, WARMING with a null progress calls setPreheating(0), which stores 0 and
                // shows the progression widget.
                CookingStatus.Status.WARMING -> {
                    setPreheating(cookingStatus.progress ?: 0)
                }
                // Depressurisation uses the same null-to-0 rule as WARMING, but through
                // setDepressuring and the DEPRESSURING state.
                CookingStatus.Status.DEPRESSURIZATION -> {
                    setDepressuring(cookingStatus.progress ?: 0)
                }
                // An ALERT status without a description changes nothing here. With one, it becomes
                // a step alarm warning through setStepCookingAlert.
                CookingStatus.Status.ALERT -> {
                    cookingStatus.alertDescription?.let(::setStepCookingAlert)
                }
                else -> Unit
            }
        }
        // This refresh runs even when no branch matched. Branches that call one of the setters
        // have already refreshed once, so those paths refresh twice.
        refreshView()
    }

    /**
     * Alert layout: after the base class enters alert mode, the remote-control widget and the
     * progression widget are hidden, while the recipe title and step indicator stay visible.
     */
    override fun showAlertMode() {
        super.showAlertMode()

        mDashboardRemoteControlWidget.visibility = View.GONE
        mRecipeTitleView.visibility = View.VISIBLE
        mStepIndicatorView.visibility = View.VISIBLE
        progressionWidget.hide()
    }

    /**
     * Switches to PREHEATING and stores its progress. onNewProgressValue is not called here; the
     * stored value reaches the widget when updateBleView or updateIotView next runs.
     */
    fun setPreheating(progress: Int) {
        setProgramAndPreheatingVisibility(CookeoState.PREHEATING)
        this.progress = progress
        refreshView()
    }

    /**
     * Same as setPreheating for the depressurisation phase. Both write the single shared progress
     * field.
     */
    fun setDepressuring(progress: Int) {
        setProgramAndPreheatingVisibility(CookeoState.DEPRESSURING)
        this.progress = progress
        refreshView()
    }

    /**
     * Does not touch progress. The COOKING state hides the progression widget, so an old progress
     * value is not on screen.
     */
    fun setCookingOrBrowning() {
        // The timer is updated by an EventBusMessage
        setProgramAndPreheatingVisibility(CookeoState.COOKING)
        refreshView()
    }

    /**
     * A lid state makes the next updateStepElements call replace the program title and icon with a
     * lid prompt. The time row is not changed here.
     */
    fun setOpenLid() {
        setProgramAndPreheatingVisibility(CookeoState.OPEN_LID)
        refreshView()
    }

    /**
     * Counterpart of setOpenLid for the close-lid prompt.
     */
    fun setCloseLid() {
        setProgramAndPreheatingVisibility(CookeoState.CLOSE_LID)
        refreshView()
    }

    private fun setIotErrorAlert(alertDescription: String) {
        // Raises a custom alert type with the common alert illustration for an error carried in a
        // cooking status. The two boolean flags are passed to the inherited setAlert as they are.
        setAlert(
            DashboardAlertUtils.getCustomAlertType(true),
            alertDescription,
            onAirIllustration.commonIllustration.alertResId,
            true,
            true
        )
        refreshView()
    }

    private fun setStepCookingAlert(alertDescription: String) {
        // Used for ALERT statuses that carry a description. Unlike setIotErrorAlert, it goes
        // through the inherited alarm-warning path rather than setAlert.
        setAlarmWarning(alertDescription)
        refreshView()
    }

    private fun updateBleView(addonAppliance: CookeoBleAppliance, recipeHolder: AbsRecipeHolder) {
        // A ready appliance in manual mode gets the minimal manual layout, which hides the
        // specific panel. The recipe rendering below still runs afterwards.
        if (addonAppliance.isReady && addonAppliance.isInManualMode) {
            setMinimalManualMode()
        }

        // Step details are refreshed only while the base dashboard is in its NONE state. Alert and
        // other states keep the content they already have.
        if (mState === AbsDashboardContainer.STATE.NONE) {
            // A null recipe or step list becomes empty, and getOrNull turns an out-of-range index
            // into null. For example, with three steps and stepIndex 3 there is no step, so the
            // title, icon and time label keep their previous values.
            val currentStep = recipeHolder.recipe?.steps.orEmpty().getOrNull(recipeHolder.stepIndex)
            if (currentStep != null) {
                // A program is resolved only for COOKING steps. For any other step type it is
                // null, and setTimeLabel then hides the time row.
                setTimeLabel(
                    currentStep,
                    getProgramFromRecipeStep(currentStep),
                    addonAppliance
                )
                // Passing null as the IoT program means PREPARATION, WEIGHING and REST steps get
                // no new icon; only their title or mode changes.
                updateStepElements(currentStep, null)
            }
        }
        // Re-applies the stored state, progress and duration on each render. The setters and
        // onTimerEvent may have run while the dashboard was paused, and
        // setProgramAndPreheatingVisibility skips view changes then, so this catches the views up.
        setProgramAndPreheatingVisibility(cookeoState)
        progressionWidget.onNewProgressValue(cookeoState, progress)
        updateTimerText(latestDurationMs)
    }

    /**
     * Open so subclasses can extend IoT rendering. It covers two cases: a recipe being followed,
     * and a manual program read from the appliance.
     */
    open fun updateIotView(
        appliance: CookeoIotAddonAppliance,
        connectionHolder: ConnectionHolder,
        recipeHolder: AbsRecipeHolder
    ) {
        // Base IoT handling runs first. If the dashboard is in ALERT state afterwards, nothing
        // below runs, so the alert is not covered by program content.
        super.updateIotView(connectionHolder)
        if (mState === AbsDashboardContainer.STATE.ALERT) return

        // Ready appliance in manual mode: full manual layout, which keeps the specific panel
        // visible, unlike the BLE path's minimal mode.
        if (appliance.isReady && appliance.isInManualMode) {
            setFullManualMode()
        }

        // Check if we are in a cooking that is synchronized with a recipe
        recipeHolder.recipe?.let {
            // Recipe follow-up uses the same step lookup as the BLE path, except that steps must
            // be non-null whenever a recipe is present, because of the !! below.
            val recipeIndex = recipeHolder.stepIndex
            val stepInfo = it.steps!!.getOrNull(recipeIndex)
            if (stepInfo != null) {
                setTimeLabel(stepInfo, getProgramFromRecipeStep(stepInfo), appliance)
                updateStepElements(stepInfo, null)
            }
        } ?: run { // If we are in a manual cooking
            // Manual cooking: the program comes from the appliance's readable program rather than
            // from a recipe step.
            val currentProgramForIot = appliance.readableProgram
            if (currentProgramForIot != null) {
                // Any known program forces full manual mode, even when the appliance is not
                // reported as ready.
                setFullManualMode()
            }
            // With no step, the title and icon come from the program tables. A null program hides
            // the time row, blanks the title and leaves the icon as it was.
            setTimeLabel(null, currentProgramForIot, appliance)
            updateStepElements(null, currentProgramForIot)
        }
        // Same re-application of stored state, progress and timer as at the end of updateBleView.
        setProgramAndPreheatingVisibility(cookeoState)
        progressionWidget.onNewProgressValue(cookeoState, progress)
        updateTimerText(latestDurationMs)
    }

    private fun getProgramFromRecipeStep(currentStep: RecipesStep): CookingPrograms.Program? {
        // Maps a recipe step to a program. Only COOKING steps that have a first program resolve,
        // through that program's technical name key. A missing type, another step type or a
        // missing program gives null.
        val stepType = currentStep.type ?: return null
        val firstProgram = currentStep.firstProgram
        return if (stepType.knownType == KnownType.COOKING && firstProgram != null) {
            Program.getProgramFromTechnicalName(firstProgram.key)
        } else
            null
    }

    /**
     * Hides the transfer, alert and no-recipe widgets, the specific panel and the step indicator,
     * and shows the manual-mode title. It differs from setFullManualMode only in hiding
     * specificDashboardView.
     */
    private fun setMinimalManualMode() {
        mDashboardTransferWidget.visibility = View.GONE
        mDashboardAlertWidget.visibility = View.GONE
        mDashboardNoRecipeWidget.visibility = View.GONE
        specificDashboardView?.visibility = View.GONE
        mStepIndicatorView.visibility = View.GONE
        mRecipeTitleView.visibility = View.VISIBLE
        mRecipeTitleView.setText(R.string.common_dashboardcontainer_manual_mode_title)
    }

    /**
     * Identical to setMinimalManualMode except that the specific panel stays visible, so the
     * program title, icon and time remain on screen during IoT manual cooking.
     */
    private fun setFullManualMode() {
        mDashboardTransferWidget.visibility = View.GONE
        mDashboardAlertWidget.visibility = View.GONE
        mDashboardNoRecipeWidget.visibility = View.GONE
        specificDashboardView?.visibility = View.VISIBLE
        mStepIndicatorView.visibility = View.GONE
        mRecipeTitleView.visibility = View.VISIBLE
        mRecipeTitleView.setText(R.string.common_dashboardcontainer_manual_mode_title)
    }

    /**
     * Update the items (illustration / name / time) in case of a step / manualProgram in cookeo.
     * @param currentStep the current step in case of recipe follow up
     * @param currentProgramForIot the current program in case of iot (that is not in a recipe follow up)
     */
    private fun updateStepElements(
        currentStep: RecipesStep?,
        currentProgramForIot: Program?
    ) {
        // When the lid has to be opened or closed, we show specific elements
        if (cookeoState === CookeoState.OPEN_LID || cookeoState === CookeoState.CLOSE_LID) {
            // Lid prompts take priority over any step or program. The description is hidden, the
            // lid title and animation are set and played, and the method returns, so step content
            // is ignored until the state leaves OPEN_LID or CLOSE_LID.
            tvProgramDescription?.visibility = View.GONE
            if (cookeoState === CookeoState.OPEN_LID) {
                tvProgramTitle?.setText(R.string.cookeo_dashboardcontainer_open_lid)
                lottieAnimationProgram?.setAnimation(onAirIllustration.cookeoIllustration.cookeoProgramOpenLidResId)
            } else {
                tvProgramTitle?.setText(R.string.cookeo_dashboardcontainer_close_lid)
                lottieAnimationProgram?.setAnimation(onAirIllustration.cookeoIllustration.cookeoProgramCloseLidResId)
            }
            lottieAnimationProgram?.playAnimation()
            return
        }
        // Manage all other case with a recipe follow up
        val stepType = currentStep?.type
        // The recipe path needs both a step and its type. A step with a null type falls to the
        // program-based branch; from the recipe callers that program is null, which blanks the
        // title and leaves the icon.
        if (currentStep != null && stepType != null) {
            when (val knownType = stepType.knownType) {
                // Preparation steps switch to the inherited preparation mode. With a non-COOKING
                // type the icon updater selects nothing and just replays the loaded animation.
                KnownType.PREPARATION -> {
                    showPreparationMode()
                    updateProgramIconFromRecipeStep(knownType, currentProgramForIot)
                }
                KnownType.COOKING -> {
                    // When CookeoUtils resolves a program from the step, the title comes from its
                    // program name and the icon from that program. Otherwise the raw step type
                    // name is shown and the icon keeps its previous animation.
                    CookeoUtils.getProgramFromStep(currentStep)?.let { program ->
                        tvProgramTitle?.text =
                            CookeoUtils.getProgramNameFromStep(currentStep)?.toString(mView.resources)
                        updateProgramIconFromRecipeStep(knownType, program)
                    } ?: run {
                        tvProgramTitle?.text = stepType.name
                    }
                }
                // These step types show their type name. Only ADD_INGREDIENT gets its own
                // animation in updateProgramIconFromRecipeStep; WEIGHING and REST replay the
                // current one.
                KnownType.ADD_INGREDIENT,
                KnownType.WEIGHING,
                KnownType.REST -> {
                    tvProgramTitle?.text = stepType.name
                    updateProgramIconFromRecipeStep(knownType, currentProgramForIot)
                }
                // Unrecognised step types are reported through the inherited not-available error
                // instead of updating the title or icon.
                KnownType.UNKNOWN -> {
                    setStepNotAvailableError()
                }
                else -> {// Do nothing in other cases.
                }
            }
            // In other case (iot), updates the ui from the manualProgram
        } else {
            // Program-based path, used for IoT manual cooking or when there is no usable step: the
            // title is set first, then the icon.
            updateProgramTitleFromProgram(currentProgramForIot)
            updateProgramIconFromProgram(currentProgramForIot)
        }
    }

    /**
     * update the icon when it is recipe follow up
     */
    private fun updateProgramIconFromRecipeStep(stepKnownType: KnownType, program: Program?) {
        // Hides the description, picks an animation from the step type and program, then plays it.
        // Only COOKING and ADD_INGREDIENT select a resource. Any other step type, or a COOKING
        // step whose program is null or unlisted, restarts the animation already loaded.
        tvProgramDescription?.visibility = View.GONE
        when (stepKnownType) {
            KnownType.COOKING -> {
                // Programs are grouped by cooking mode across appliance variants, so all variants
                // of one mode share one animation. This table repeats the one in
                // updateProgramIconFromProgram; keep both in step so recipe and manual cooking
                // show the same icon for a program.
                when (program) {
                    // LowPressure
                    Program.COOKING_LOW_PRESSURE,
                    Program.COOKING_LOW_PRESSURE_IOT,
                    Program.COOKING_LOW_PRESSURE_MINI,
                    Program.COOKING_LOW_PRESSURE_MINI_V3,
                    Program.COOKING_LOW_PRESSURE_9IN1,
                    Program.COOKING_LOW_PRESSURE_17IN1,
                    Program.COOKING_LOW_PRESSURE_10IN1,
                    Program.COOKING_LOW_PRESSURE_16IN1,
                    Program.COOKING_LOW_PRESSURE_19IN1 -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramPressureLowResId
                    )
                    // High pressure
                    Program.COOKING_HIGH_PRESSURE,
                    Program.COOKING_HIGH_PRESSURE_IOT,
                    Program.COOKING_HIGH_PRESSURE_MINI,
                    Program.COOKING_HIGH_PRESSURE_MINI_V3,
                    Program.COOKING_HIGH_PRESSURE_9IN1,
                    Program.COOKING_HIGH_PRESSURE_17IN1,
                    Program.COOKING_HIGH_PRESSURE_10IN1,
                    Program.COOKING_HIGH_PRESSURE_16IN1,
                    Program.COOKING_HIGH_PRESSURE_19IN1 -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramPressureHighResId
                    )
                    // Ultra High pressure
                    Program.COOKING_ULTRA_HIGH_PRESSURE,
                    Program.COOKING_ULTRA_HIGH_PRESSURE_MINI_V3 -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramPressureUltraHighResId
                    )
                    // Browning
                    Program.BROWNING_LOW,
                    Program.BROWNING_LOW_MINI,
                    Program.BROWNING_LOW_16IN1,
                    Program.BROWNING_LOW_SMART,
                    Program.BROWNING_LOW_SMART_ACTIFRY,
                    Program.BROWNING,
                    Program.BROWNING_MINI,
                    Program.BROWNING_MEDIUM,
                    Program.BROWNING_MEDIUM_MINI,
                    Program.BROWNING_MEDIUM_9IN1,
                    Program.BROWNING_MEDIUM_17IN1,
                    Program.BROWNING_MEDIUM_10IN1,
                    Program.BROWNING_MEDIUM_16IN1,
                    Program.BROWNING_MEDIUM_19IN1,
                    Program.BROWNING_MEDIUM_SMART,
                    Program.BROWNING_MEDIUM_SMART_ACTIFRY,
                    Program.BROWNING_HIGH,
                    Program.BROWNING_HIGH_MINI,
                    Program.BROWNING_HIGH_9IN1,
                    Program.BROWNING_HIGH_17IN1,
                    Program.BROWNING_HIGH_10IN1,
                    Program.BROWNING_HIGH_16IN1,
                    Program.BROWNING_HIGH_19IN1,
                    Program.BROWNING_HIGH_SMART,
                    Program.BROWNING_HIGH_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramBrowningResId
                    )
                    // Low Steaming
                    Program.STEAM_LOW,
                    Program.STEAM_LOW_MINI,
                    Program.STEAM_LOW_9IN1,
                    Program.STEAM_LOW_17IN1,
                    Program.STEAM_LOW_10IN1,
                    Program.STEAM_LOW_16IN1,
                    Program.STEAM_LOW_19IN1,
                    Program.STEAM_LOW_SMART,
                    Program.STEAM_LOW_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramSteamLowResId
                    )
                    // High Steaming
                    Program.VERY_HIGH_STEAM,
                    Program.STEAM_HIGH_MINI,
                    Program.STEAM_HIGH_9IN1,
                    Program.STEAM_HIGH_17IN1,
                    Program.STEAM_HIGH_10IN1,
                    Program.STEAM_HIGH_16IN1,
                    Program.STEAM_HIGH_19IN1,
                    Program.STEAM_HIGH_SMART,
                    Program.STEAM_HIGH_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramSteamHighResId
                    )
                    // Keep Warm
                    Program.KEEP_WARM,
                    Program.KEEP_WARM_MINI,
                    Program.KEEP_WARM_IOT,
                    Program.KEEP_WARM_MINI_V3,
                    Program.KEEP_WARM_9IN1,
                    Program.KEEP_WARM_17IN1,
                    Program.KEEP_WARM_10IN1,
                    Program.KEEP_WARM_19IN1,
                    Program.KEEP_WARM_16IN1,
                    Program.KEEP_WARM_SMART,
                    Program.KEEP_WARM_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramKeepWarmResId
                    )
                    // Slow cooking (Cooking temperature)
                    Program.LOW_SLOW_COOKING_MINI_V3,
                    Program.LOW_SLOW_COOKING_9IN1,
                    Program.LOW_SLOW_COOKING_17IN1,
                    Program.LOW_SLOW_COOKING_10IN1,
                    Program.LOW_SLOW_COOKING_16IN1,
                    Program.LOW_SLOW_COOKING_19IN1,
                    Program.LOW_SLOW_COOKING_SMART,
                    Program.LOW_SLOW_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramSlowCookingLowResId
                    )
                    // MEDIUM_SLOW_COOKING_MINI_V3 and the group below resolve to the same medium
                    // slow-cooking animation through separate branches. Their titles differ in
                    // updateProgramTitleFromProgram.
                    Program.MEDIUM_SLOW_COOKING_MINI_V3 -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramSlowCookingMediumResId
                    )
                    Program.SLOW_COOKING,
                    Program.SLOW_COOKING_MINI,
                    Program.HIGH_SLOW_COOKING_9IN1,
                    Program.HIGH_SLOW_COOKING_17IN1,
                    Program.HIGH_SLOW_COOKING_10IN1,
                    Program.HIGH_SLOW_COOKING_16IN1,
                    Program.HIGH_SLOW_COOKING_19IN1,
                    Program.HIGH_SLOW_COOKING_SMART,
                    Program.HIGH_SLOW_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramSlowCookingMediumResId
                    )
                    // Stew
                    Program.SIMMERING_LOW,
                    Program.SIMMERING_LOW_MINI -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramStewLowResId
                    )
                    // Plain, medium and variant simmering programs share the medium stew
                    // animation, while the low and high simmering groups each have their own.
                    Program.SIMMERING,
                    Program.SIMMERING_MINI,
                    Program.SIMMERING_MEDIUM,
                    Program.SIMMERING_MEDIUM_MINI,
                    Program.SIMMERING_9IN1,
                    Program.SIMMERING_17IN1,
                    Program.SIMMERING_10IN1,
                    Program.SIMMERING_16IN1,
                    Program.SIMMERING_19IN1,
                    Program.SIMMERING_SMART,
                    Program.SIMMERING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramStewMediumResId
                    )
                    Program.SIMMERING_HIGH,
                    Program.SIMMERING_HIGH_MINI,
                    Program.SIMMERING_HIGH_9IN1,
                    Program.SIMMERING_HIGH_17IN1,
                    Program.SIMMERING_HIGH_10IN1,
                    Program.SIMMERING_HIGH_19IN1 -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramStewHighResId
                    )
                    // Reheat
                    Program.REHEAT -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramWarmupCloseResId
                    )
                    // Eco Vacuum
                    Program.ECO_VACUUM_COOKING_9IN1,
                    Program.ECO_VACUUM_COOKING_17IN1,
                    Program.ECO_VACUUM_COOKING_10IN1,
                    Program.ECO_VACUUM_COOKING_16IN1,
                    Program.ECO_VACUUM_COOKING_19IN1,
                    Program.ECO_VACUUM_COOKING_SMART,
                    Program.ECO_VACUUM_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramVacuumResId
                    )
                    // Submerged Vacuum
                    Program.SUBMERGED_VACUUM_COOKING_9IN1,
                    Program.SUBMERGED_VACUUM_COOKING_17IN1,
                    Program.SUBMERGED_VACUUM_COOKING_10IN1,
                    Program.SUBMERGED_VACUUM_COOKING_16IN1,
                    Program.SUBMERGED_VACUUM_COOKING_19IN1,
                    Program.SUBMERGED_VACUUM_COOKING_SMART,
                    Program.SUBMERGED_VACUUM_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramVacuumSubmergedResId
                    )
                    // Yogurt
                    Program.YOGHURT_9IN1,
                    Program.YOGHURT_17IN1,
                    Program.YOGHURT_10IN1,
                    Program.YOGHURT_16IN1,
                    Program.YOGHURT_19IN1,
                    Program.YOGHURT_SMART,
                    Program.YOGHURT_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramYoghurtResId
                    )
                    // Bread
                    Program.BREAD_COOKING_17IN1,
                    Program.BREAD_COOKING_16IN1,
                    Program.BREAD_COOKING_19IN1,
                    Program.BREAD_COOKING_SMART,
                    Program.BREAD_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramBreadResId
                    )
                    // Dough rising
                    Program.DOUGH_RISING_17IN1,
                    Program.DOUGH_RISING_10IN1,
                    Program.DOUGH_RISING_16IN1,
                    Program.DOUGH_RISING_19IN1,
                    Program.DOUGH_RISING_SMART,
                    Program.DOUGH_RISING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramDoughResId
                    )
                    //  Dehydrate
                    Program.DEHYDRATE_17IN1,
                    Program.DEHYDRATE_19IN1,
                    Program.DEHYDRATE_SMART,
                    Program.DEHYDRATE_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramDehydrateResId
                    )
                    //  Roast
                    Program.ROAST_17IN1,
                    Program.ROAST_16IN1,
                    Program.ROAST_19IN1,
                    Program.ROAST_SMART,
                    Program.ROAST_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramRoastResId
                    )
                    //  Grill
                    Program.GRILL_17IN1,
                    Program.GRILL_16IN1,
                    Program.GRILL_19IN1,
                    Program.GRILL_SMART,
                    Program.GRILL_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramGrillResId
                    )
                    //  Air fry
                    Program.FRY_COOKING_17IN1,
                    Program.MANUAL_AIR_FRYER_17IN1,
                    Program.MANUAL_AIR_FRYER_16IN1,
                    Program.MANUAL_AIR_FRYER_19IN1,
                    Program.MANUAL_AIR_FRYER_SMART,
                    Program.MANUAL_AIR_FRYER_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramAirFryResId
                    )
                    //  Steam crisp
                    Program.STEAM_CRISP_17IN1,
                    Program.STEAM_CRISP_16IN1,
                    Program.STEAM_CRISP_19IN1,
                    Program.STEAM_CRISP_SMART,
                    Program.STEAM_CRISP_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramSteamCrispResId
                    )
                    //  Oven
                    Program.OVEN_17IN1,
                    Program.STEAM_OVEN_16IN1,
                    Program.STEAM_OVEN_19IN1,
                    Program.STEAM_OVEN_SMART,
                    Program.STEAM_OVEN_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramOvenResId
                    )
                    // Actifry
                    Program.ACTIFRY_19IN1,
                    Program.ACTIFRY_SMART -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramActifryResId
                    )
                    // Risotto
                    Program.RISOTTO_19IN1,
                    Program.RISOTTO_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramRisottoResId
                    )
                    // Jam
                    Program.JAM_19IN1,
                    Program.JAM_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                        onAirIllustration.cookeoIllustration.cookeoProgramJamResId
                    )
                    else -> Unit
                }
            }
            // Add-ingredient steps get their own animation whatever program is passed in.
            KnownType.ADD_INGREDIENT -> lottieAnimationProgram?.setAnimation(
                onAirIllustration.cookeoIllustration.cookeoProgramAddIngredientsResId
            )
            else -> Unit
        }
        // Played even when no branch set a resource, which restarts whatever animation is already
        // loaded.
        lottieAnimationProgram?.playAnimation()
    }

    /**
     * update the icon when it is a manual cooking
     */
    private fun updateProgramIconFromProgram(currentProgramForIot: Program?) {
        // The description is hidden before the null check, so a null program still hides it but
        // leaves the animation unchanged and not restarted.
        tvProgramDescription?.visibility = View.GONE
        if (currentProgramForIot == null) return
        currentProgramForIot.let {
            // Same grouping as updateProgramIconFromRecipeStep, but with no step type involved, so
            // any listed program sets its animation directly.
            when (it) {
                // LowPressure
                Program.COOKING_LOW_PRESSURE,
                Program.COOKING_LOW_PRESSURE_IOT,
                Program.COOKING_LOW_PRESSURE_MINI,
                Program.COOKING_LOW_PRESSURE_MINI_V3,
                Program.COOKING_LOW_PRESSURE_9IN1,
                Program.COOKING_LOW_PRESSURE_17IN1,
                Program.COOKING_LOW_PRESSURE_10IN1,
                Program.COOKING_LOW_PRESSURE_16IN1,
                Program.COOKING_LOW_PRESSURE_19IN1 -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramPressureLowResId
                )
                // High pressure
                Program.COOKING_HIGH_PRESSURE,
                Program.COOKING_HIGH_PRESSURE_IOT,
                Program.COOKING_HIGH_PRESSURE_MINI,
                Program.COOKING_HIGH_PRESSURE_MINI_V3,
                Program.COOKING_HIGH_PRESSURE_9IN1,
                Program.COOKING_HIGH_PRESSURE_17IN1,
                Program.COOKING_HIGH_PRESSURE_10IN1,
                Program.COOKING_HIGH_PRESSURE_16IN1,
                Program.COOKING_HIGH_PRESSURE_19IN1 -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramPressureHighResId
                )
                // Ultra High pressure
                Program.COOKING_ULTRA_HIGH_PRESSURE,
                Program.COOKING_ULTRA_HIGH_PRESSURE_MINI_V3 -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramPressureUltraHighResId
                )
                // Browning
                Program.BROWNING_LOW,
                Program.BROWNING_LOW_MINI,
                Program.BROWNING_LOW_16IN1,
                Program.BROWNING_LOW_SMART,
                Program.BROWNING_LOW_SMART_ACTIFRY,
                Program.BROWNING,
                Program.BROWNING_MINI,
                Program.BROWNING_MEDIUM,
                Program.BROWNING_MEDIUM_MINI,
                Program.BROWNING_MEDIUM_9IN1,
                Program.BROWNING_MEDIUM_17IN1,
                Program.BROWNING_MEDIUM_10IN1,
                Program.BROWNING_MEDIUM_16IN1,
                Program.BROWNING_MEDIUM_19IN1,
                Program.BROWNING_MEDIUM_SMART,
                Program.BROWNING_MEDIUM_SMART_ACTIFRY,
                Program.BROWNING_HIGH,
                Program.BROWNING_HIGH_MINI,
                Program.BROWNING_HIGH_9IN1,
                Program.BROWNING_HIGH_17IN1,
                Program.BROWNING_HIGH_10IN1,
                Program.BROWNING_HIGH_16IN1,
                Program.BROWNING_HIGH_19IN1,
                Program.BROWNING_HIGH_SMART,
                Program.BROWNING_HIGH_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramBrowningResId
                )
                // Low Steaming
                Program.STEAM_LOW,
                Program.STEAM_LOW_MINI,
                Program.STEAM_LOW_9IN1,
                Program.STEAM_LOW_17IN1,
                Program.STEAM_LOW_10IN1,
                Program.STEAM_LOW_16IN1,
                Program.STEAM_LOW_19IN1,
                Program.STEAM_LOW_SMART,
                Program.STEAM_LOW_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramSteamLowResId
                )
                // High Steaming
                Program.VERY_HIGH_STEAM,
                Program.STEAM_HIGH_MINI,
                Program.STEAM_HIGH_9IN1,
                Program.STEAM_HIGH_17IN1,
                Program.STEAM_HIGH_10IN1,
                Program.STEAM_HIGH_16IN1,
                Program.STEAM_HIGH_19IN1,
                Program.STEAM_HIGH_SMART,
                Program.STEAM_HIGH_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramSteamHighResId
                )
                // Keep Warm
                Program.KEEP_WARM,
                Program.KEEP_WARM_MINI,
                Program.KEEP_WARM_IOT,
                Program.KEEP_WARM_MINI_V3,
                Program.KEEP_WARM_9IN1,
                Program.KEEP_WARM_17IN1,
                Program.KEEP_WARM_10IN1,
                Program.KEEP_WARM_19IN1,
                Program.KEEP_WARM_16IN1,
                Program.KEEP_WARM_SMART,
                Program.KEEP_WARM_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramKeepWarmResId
                )
                // Slow cooking (Cooking temperature)
                Program.LOW_SLOW_COOKING_MINI_V3,
                Program.LOW_SLOW_COOKING_9IN1,
                Program.LOW_SLOW_COOKING_17IN1,
                Program.LOW_SLOW_COOKING_10IN1,
                Program.LOW_SLOW_COOKING_16IN1,
                Program.LOW_SLOW_COOKING_19IN1,
                Program.LOW_SLOW_COOKING_SMART,
                Program.LOW_SLOW_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramSlowCookingLowResId
                )
                // Shares the medium slow-cooking animation with the SLOW_COOKING and
                // HIGH_SLOW_COOKING group below.
                Program.MEDIUM_SLOW_COOKING_MINI_V3 -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramSlowCookingMediumResId
                )
                Program.SLOW_COOKING,
                Program.SLOW_COOKING_MINI,
                Program.HIGH_SLOW_COOKING_9IN1,
                Program.HIGH_SLOW_COOKING_17IN1,
                Program.HIGH_SLOW_COOKING_10IN1,
                Program.HIGH_SLOW_COOKING_16IN1,
                Program.HIGH_SLOW_COOKING_19IN1,
                Program.HIGH_SLOW_COOKING_SMART,
                Program.HIGH_SLOW_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramSlowCookingMediumResId
                )
                // Stew
                Program.SIMMERING_LOW,
                Program.SIMMERING_LOW_MINI -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramStewLowResId
                )
                Program.SIMMERING,
                Program.SIMMERING_MINI,
                Program.SIMMERING_MEDIUM,
                Program.SIMMERING_MEDIUM_MINI,
                Program.SIMMERING_9IN1,
                Program.SIMMERING_17IN1,
                Program.SIMMERING_10IN1,
                Program.SIMMERING_16IN1,
                Program.SIMMERING_19IN1,
                Program.SIMMERING_SMART,
                Program.SIMMERING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramStewMediumResId
                )
                Program.SIMMERING_HIGH,
                Program.SIMMERING_HIGH_MINI,
                Program.SIMMERING_HIGH_9IN1,
                Program.SIMMERING_HIGH_17IN1,
                Program.SIMMERING_HIGH_10IN1,
                Program.SIMMERING_HIGH_19IN1 -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramStewHighResId
                )
                // Reheat
                Program.REHEAT -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramWarmupCloseResId
                )
                // Eco Vacuum
                Program.ECO_VACUUM_COOKING_9IN1,
                Program.ECO_VACUUM_COOKING_17IN1,
                Program.ECO_VACUUM_COOKING_10IN1,
                Program.ECO_VACUUM_COOKING_16IN1,
                Program.ECO_VACUUM_COOKING_19IN1,
                Program.ECO_VACUUM_COOKING_SMART,
                Program.ECO_VACUUM_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramVacuumResId
                )
                // Submerged Vacuum
                Program.SUBMERGED_VACUUM_COOKING_9IN1,
                Program.SUBMERGED_VACUUM_COOKING_17IN1,
                Program.SUBMERGED_VACUUM_COOKING_10IN1,
                Program.SUBMERGED_VACUUM_COOKING_16IN1,
                Program.SUBMERGED_VACUUM_COOKING_19IN1,
                Program.SUBMERGED_VACUUM_COOKING_SMART,
                Program.SUBMERGED_VACUUM_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramVacuumSubmergedResId
                )
                // Yogurt
                Program.YOGHURT_9IN1,
                Program.YOGHURT_17IN1,
                Program.YOGHURT_10IN1,
                Program.YOGHURT_16IN1,
                Program.YOGHURT_19IN1,
                Program.YOGHURT_SMART,
                Program.YOGHURT_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramYoghurtResId
                )
                // Bread
                Program.BREAD_COOKING_17IN1,
                Program.BREAD_COOKING_16IN1,
                Program.BREAD_COOKING_19IN1,
                Program.BREAD_COOKING_SMART,
                Program.BREAD_COOKING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramBreadResId
                )
                // Dough rising
                Program.DOUGH_RISING_17IN1,
                Program.DOUGH_RISING_10IN1,
                Program.DOUGH_RISING_16IN1,
                Program.DOUGH_RISING_19IN1,
                Program.DOUGH_RISING_SMART,
                Program.DOUGH_RISING_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                onAirIllustration.cookeoIllustration.cookeoProgramDoughResId
                )
                //  Dehydrate
                Program.DEHYDRATE_17IN1,
                Program.DEHYDRATE_19IN1,
                Program.DEHYDRATE_SMART,
                Program.DEHYDRATE_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramDehydrateResId
                )
                //  Roast
                Program.ROAST_17IN1,
                Program.ROAST_16IN1,
                Program.ROAST_19IN1,
                Program.ROAST_SMART,
                Program.ROAST_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramRoastResId
                )
                //  Grill
                Program.GRILL_17IN1,
                Program.GRILL_16IN1,
                Program.GRILL_19IN1,
                Program.GRILL_SMART,
                Program.GRILL_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramGrillResId
                )
                //  Air fry
                Program.FRY_COOKING_17IN1,
                Program.MANUAL_AIR_FRYER_17IN1,
                Program.MANUAL_AIR_FRYER_16IN1,
                Program.MANUAL_AIR_FRYER_19IN1,
                Program.MANUAL_AIR_FRYER_SMART,
                Program.MANUAL_AIR_FRYER_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramAirFryResId
                )
                //  Steam crisp
                Program.STEAM_CRISP_17IN1,
                Program.STEAM_CRISP_16IN1,
                Program.STEAM_CRISP_19IN1,
                Program.STEAM_CRISP_SMART,
                Program.STEAM_CRISP_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramSteamCrispResId
                )
                //  Oven
                Program.OVEN_17IN1,
                Program.STEAM_OVEN_16IN1,
                Program.STEAM_OVEN_19IN1,
                Program.STEAM_OVEN_SMART,
                Program.STEAM_OVEN_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramOvenResId
                )
                // Actifry
                Program.ACTIFRY_19IN1,
                Program.ACTIFRY_SMART -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramActifryResId
                )
                // Risotto
                Program.RISOTTO_19IN1,
                Program.RISOTTO_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramRisottoResId
                )
                // Jam
                Program.JAM_19IN1,
                Program.JAM_SMART_ACTIFRY -> lottieAnimationProgram?.setAnimation(
                    onAirIllustration.cookeoIllustration.cookeoProgramJamResId
                )
                else -> {
                    // do nothing
                }
            }
        }
        // Reached for any non-null program, including unlisted ones, which replay the previous
        // animation.
        lottieAnimationProgram?.playAnimation()
    }

    /**
     * update the program title when it is a manual cooking
     */
    private fun updateProgramTitleFromProgram(currentProgramForIot: Program?) {
        // The title is cleared first. The when below is an expression with no else, so the
        // compiler requires a branch for every Program value and for null; adding a constant to
        // Program fails to compile here until it is given a title.
        tvProgramTitle?.text = ""
        // Program title
        when (currentProgramForIot) {
            // The oldest pressure programs share one generic pressure title for both levels, while
            // newer variants get level-specific titles. For example, COOKING_HIGH_PRESSURE_MINI
            // shows cooking_pressure, but COOKING_HIGH_PRESSURE_MINI_V3 shows
            // cooking_high_pressure.
            Program.COOKING_LOW_PRESSURE,
            Program.COOKING_LOW_PRESSURE_MINI ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_cooking_pressure)
            Program.COOKING_LOW_PRESSURE_IOT,
            Program.COOKING_LOW_PRESSURE_MINI_V3,
            Program.COOKING_LOW_PRESSURE_9IN1,
            Program.COOKING_LOW_PRESSURE_17IN1,
            Program.COOKING_LOW_PRESSURE_10IN1,
            Program.COOKING_LOW_PRESSURE_16IN1,
            Program.COOKING_LOW_PRESSURE_19IN1 ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_cooking_low_pressure)
            Program.COOKING_HIGH_PRESSURE,
            Program.COOKING_HIGH_PRESSURE_MINI ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_cooking_pressure)
            Program.COOKING_HIGH_PRESSURE_IOT,
            Program.COOKING_HIGH_PRESSURE_MINI_V3,
            Program.COOKING_HIGH_PRESSURE_9IN1,
            Program.COOKING_HIGH_PRESSURE_17IN1,
            Program.COOKING_HIGH_PRESSURE_10IN1,
            Program.COOKING_HIGH_PRESSURE_16IN1,
            Program.COOKING_HIGH_PRESSURE_19IN1 ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_cooking_high_pressure)
            Program.COOKING_ULTRA_HIGH_PRESSURE,
            Program.COOKING_ULTRA_HIGH_PRESSURE_MINI_V3 ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_cooking_ultra_pressure)
            // Browning titles are split by heat level. Plain BROWNING and BROWNING_MINI are
            // grouped with the medium level.
            Program.BROWNING_LOW,
            Program.BROWNING_LOW_MINI,
            Program.BROWNING_LOW_16IN1,
            Program.BROWNING_LOW_SMART,
            Program.BROWNING_LOW_SMART_ACTIFRY ->
                TextResource.fromResourceId(
                    R.string.cookeo_dashboardcontainer_low_stir_fry)
            Program.BROWNING,
            Program.BROWNING_MINI,
            Program.BROWNING_MEDIUM,
            Program.BROWNING_MEDIUM_MINI,
            Program.BROWNING_MEDIUM_9IN1,
            Program.BROWNING_MEDIUM_17IN1,
            Program.BROWNING_MEDIUM_10IN1,
            Program.BROWNING_MEDIUM_16IN1,
            Program.BROWNING_MEDIUM_19IN1,
            Program.BROWNING_MEDIUM_SMART,
            Program.BROWNING_MEDIUM_SMART_ACTIFRY ->
                TextResource.fromResourceId(
                    R.string.cookeo_dashboardcontainer_medium_stir_fry)
            Program.BROWNING_HIGH,
            Program.BROWNING_HIGH_MINI,
            Program.BROWNING_HIGH_9IN1,
            Program.BROWNING_HIGH_17IN1,
            Program.BROWNING_HIGH_10IN1,
            Program.BROWNING_HIGH_16IN1,
            Program.BROWNING_HIGH_19IN1,
            Program.BROWNING_HIGH_SMART,
            Program.BROWNING_HIGH_SMART_ACTIFRY ->
                TextResource.fromResourceId(
                    R.string.cookeo_dashboardcontainer_high_stir_fry)
            Program.STEAM_LOW,
            Program.STEAM_LOW_MINI,
            Program.STEAM_LOW_9IN1,
            Program.STEAM_LOW_17IN1,
            Program.STEAM_LOW_10IN1,
            Program.STEAM_LOW_16IN1,
            Program.STEAM_LOW_19IN1,
            Program.STEAM_LOW_SMART,
            Program.STEAM_LOW_SMART_ACTIFRY ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_low_steam_cooking)
            // VERY_HIGH_STEAM has its own title, although its icon is shared with the high-steam
            // group.
            Program.VERY_HIGH_STEAM -> TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_very_high_steam_cooking)
            Program.STEAM_HIGH_MINI,
            Program.STEAM_HIGH_9IN1,
            Program.STEAM_HIGH_17IN1,
            Program.STEAM_HIGH_10IN1,
            Program.STEAM_HIGH_16IN1,
            Program.STEAM_HIGH_19IN1,
            Program.STEAM_HIGH_SMART,
            Program.STEAM_HIGH_SMART_ACTIFRY ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_high_steam_cooking)
            Program.KEEP_WARM,
            Program.KEEP_WARM_MINI,
            Program.KEEP_WARM_IOT,
            Program.KEEP_WARM_MINI_V3,
            Program.KEEP_WARM_9IN1,
            Program.KEEP_WARM_17IN1,
            Program.KEEP_WARM_10IN1,
            Program.KEEP_WARM_19IN1,
            Program.KEEP_WARM_16IN1,
            Program.KEEP_WARM_SMART,
            Program.KEEP_WARM_SMART_ACTIFRY ->
                TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_keep_warm)
            Program.LOW_SLOW_COOKING_MINI_V3,
            Program.LOW_SLOW_COOKING_9IN1,
            Program.LOW_SLOW_COOKING_17IN1,
            Program.LOW_SLOW_COOKING_10IN1,
            Program.LOW_SLOW_COOKING_16IN1,
            Program.LOW_SLOW_COOKING_19IN1,
            Program.LOW_SLOW_COOKING_SMART,
            Program.LOW_SLOW_COOKING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_low_slow_cooking)
            Program.MEDIUM_SLOW_COOKING_MINI_V3 -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_medium_slow_cooking)
            // SLOW_COOKING and SLOW_COOKING_MINI are labelled soft cooking, separate from the low,
            // medium and high slow-cooking titles around them.
            Program.SLOW_COOKING,
            Program.SLOW_COOKING_MINI -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_soft_cooking)
            Program.HIGH_SLOW_COOKING_9IN1,
            Program.HIGH_SLOW_COOKING_17IN1,
            Program.HIGH_SLOW_COOKING_10IN1,
            Program.HIGH_SLOW_COOKING_16IN1,
            Program.HIGH_SLOW_COOKING_19IN1,
            Program.HIGH_SLOW_COOKING_SMART,
            Program.HIGH_SLOW_COOKING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_high_slow_cooking)
            Program.SIMMERING_LOW,
            Program.SIMMERING_LOW_MINI -> TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_low_simmer)
            Program.SIMMERING,
            Program.SIMMERING_MINI,
            Program.SIMMERING_MEDIUM,
            Program.SIMMERING_MEDIUM_MINI,
            Program.SIMMERING_9IN1,
            Program.SIMMERING_17IN1,
            Program.SIMMERING_10IN1,
            Program.SIMMERING_16IN1,
            Program.SIMMERING_19IN1,
            Program.SIMMERING_SMART,
            Program.SIMMERING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_simmer)
            Program.SIMMERING_HIGH,
            Program.SIMMERING_HIGH_MINI,
            Program.SIMMERING_HIGH_9IN1,
            Program.SIMMERING_HIGH_17IN1,
            Program.SIMMERING_HIGH_10IN1,
            Program.SIMMERING_HIGH_19IN1 -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_high_simmer)
            Program.REHEAT -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_reheating)
            Program.ECO_VACUUM_COOKING_9IN1,
            Program.ECO_VACUUM_COOKING_17IN1,
            Program.ECO_VACUUM_COOKING_10IN1,
            Program.ECO_VACUUM_COOKING_16IN1,
            Program.ECO_VACUUM_COOKING_19IN1,
            Program.ECO_VACUUM_COOKING_SMART,
            Program.ECO_VACUUM_COOKING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_vacuum_eco)
            Program.SUBMERGED_VACUUM_COOKING_9IN1,
            Program.SUBMERGED_VACUUM_COOKING_17IN1,
            Program.SUBMERGED_VACUUM_COOKING_10IN1,
            Program.SUBMERGED_VACUUM_COOKING_16IN1,
            Program.SUBMERGED_VACUUM_COOKING_19IN1,
            Program.SUBMERGED_VACUUM_COOKING_SMART,
            Program.SUBMERGED_VACUUM_COOKING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_vacuum_submerged)
            Program.YOGHURT_9IN1,
            Program.YOGHURT_17IN1,
            Program.YOGHURT_10IN1,
            Program.YOGHURT_16IN1,
            Program.YOGHURT_19IN1,
            Program.YOGHURT_SMART,
            Program.YOGHURT_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_yogurt)
            Program.BREAD_COOKING_17IN1,
            Program.BREAD_COOKING_16IN1,
            Program.BREAD_COOKING_19IN1,
            Program.BREAD_COOKING_SMART,
            Program.BREAD_COOKING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_bread)
            Program.DOUGH_RISING_17IN1,
            Program.DOUGH_RISING_10IN1,
            Program.DOUGH_RISING_16IN1,
            Program.DOUGH_RISING_19IN1,
            Program.DOUGH_RISING_SMART,
            Program.DOUGH_RISING_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_dough_rise)
            Program.DEHYDRATE_17IN1,
            Program.DEHYDRATE_19IN1,
            Program.DEHYDRATE_SMART,
            Program.DEHYDRATE_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_dehydration)
            Program.ROAST_17IN1,
            Program.ROAST_16IN1,
            Program.ROAST_19IN1,
            Program.ROAST_SMART,
            Program.ROAST_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_roast)
            Program.GRILL_17IN1,
            Program.GRILL_16IN1,
            Program.GRILL_19IN1,
            Program.GRILL_SMART,
            Program.GRILL_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_grill)
            // FRY_COOKING_17IN1 has a title separate from the manual air fryers, although both use
            // the air-fry animation.
            Program.FRY_COOKING_17IN1 -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_fry)
            Program.MANUAL_AIR_FRYER_17IN1,
            Program.MANUAL_AIR_FRYER_16IN1,
            Program.MANUAL_AIR_FRYER_19IN1,
            Program.MANUAL_AIR_FRYER_SMART,
            Program.MANUAL_AIR_FRYER_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_manual_air_fryer)
            Program.STEAM_CRISP_17IN1,
            Program.STEAM_CRISP_16IN1,
            Program.STEAM_CRISP_19IN1,
            Program.STEAM_CRISP_SMART,
            Program.STEAM_CRISP_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_steam_crisp)
            // OVEN_17IN1 gets the manual oven title, while the steam oven variants share another
            // one. All of them use the oven animation.
            Program.OVEN_17IN1 -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_manual_oven)
            Program.STEAM_OVEN_16IN1,
            Program.STEAM_OVEN_19IN1,
            Program.STEAM_OVEN_SMART,
            Program.STEAM_OVEN_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_steam_oven)
            Program.ACTIFRY_19IN1,
            Program.ACTIFRY_SMART -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_actifry)
            Program.RISOTTO_19IN1,
            Program.RISOTTO_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_risotto)
            Program.JAM_19IN1,
            Program.JAM_SMART_ACTIFRY -> TextResource.fromResourceId(
                R.string.cookeo_dashboardcontainer_jam)
            // A null program yields an empty title. The chosen TextResource is resolved against
            // mView's resources and written to the title view.
            null -> TextResource.fromString("")
        }.let { tvProgramTitle?.setText(it.toString(mView.resources)) }
    }

    /**
     * Set the time status label and the visibility of the time part
     * depending on the program and the cooking state.
     */
    private fun setTimeLabel(
        currentStepInfo: RecipesStep?,
        currentProgramForIot: Program?,
        addonAppliance: CookeoAppliance
    ) {
        // Chooses the time-row wording and visibility for a program. Without a program the row is
        // hidden. Some branches return early with their own visibility, while the two
        // remaining/duration groups fall through to the final showTimePart.
        if (currentProgramForIot == null) {
            hideTimePart()
            return
        }
        when (currentProgramForIot) {
            // Elapsed time, shown only while browning
            Program.BROWNING,
            Program.BROWNING_MINI -> {
                // Plain browning counts up: elapsed wording is set, and the row is visible only
                // while the appliance reports the BROWNING cooking state.
                tvProgramTimeStatus?.setText(R.string.cookeo_dashboardcontainer_time_status_elapsed)
                if (addonAppliance.cookingState === CookeoAppliance.CookingState.BROWNING) {
                    showTimePart()
                } else {
                    hideTimePart()
                }
                return
            }
            // Slow cooking shows no time row, and its status label is left as it was.
            Program.SLOW_COOKING,
            Program.SLOW_COOKING_MINI -> {
                hideTimePart()
                return
            }
            // Remaining time while cooking, duration otherwise
            Program.COOKING_LOW_PRESSURE_19IN1,
            Program.COOKING_HIGH_PRESSURE_19IN1,
            Program.STEAM_LOW_19IN1,
            Program.STEAM_LOW_SMART,
            Program.STEAM_LOW_SMART_ACTIFRY,
            Program.STEAM_HIGH_19IN1,
            Program.STEAM_HIGH_SMART,
            Program.STEAM_HIGH_SMART_ACTIFRY,
            Program.LOW_SLOW_COOKING_19IN1,
            Program.LOW_SLOW_COOKING_SMART,
            Program.LOW_SLOW_COOKING_SMART_ACTIFRY,
            Program.HIGH_SLOW_COOKING_19IN1,
            Program.HIGH_SLOW_COOKING_SMART,
            Program.HIGH_SLOW_COOKING_SMART_ACTIFRY,
            Program.ECO_VACUUM_COOKING_19IN1,
            Program.ECO_VACUUM_COOKING_SMART,
            Program.ECO_VACUUM_COOKING_SMART_ACTIFRY,
            Program.SUBMERGED_VACUUM_COOKING_19IN1,
            Program.SUBMERGED_VACUUM_COOKING_SMART,
            Program.SUBMERGED_VACUUM_COOKING_SMART_ACTIFRY,
            Program.YOGHURT_19IN1,
            Program.YOGHURT_SMART,
            Program.YOGHURT_SMART_ACTIFRY,
            Program.BREAD_COOKING_19IN1,
            Program.BREAD_COOKING_SMART,
            Program.BREAD_COOKING_SMART_ACTIFRY,
            Program.DOUGH_RISING_19IN1,
            Program.DOUGH_RISING_SMART,
            Program.DOUGH_RISING_SMART_ACTIFRY,
            Program.DEHYDRATE_19IN1,
            Program.DEHYDRATE_SMART,
            Program.DEHYDRATE_SMART_ACTIFRY,
            Program.ROAST_16IN1,
            Program.ROAST_19IN1,
            Program.ROAST_SMART,
            Program.ROAST_SMART_ACTIFRY,
            Program.GRILL_16IN1,
            Program.GRILL_19IN1,
            Program.GRILL_SMART,
            Program.GRILL_SMART_ACTIFRY,
            Program.MANUAL_AIR_FRYER_16IN1,
            Program.MANUAL_AIR_FRYER_19IN1,
            Program.MANUAL_AIR_FRYER_SMART,
            Program.MANUAL_AIR_FRYER_SMART_ACTIFRY,
            Program.STEAM_CRISP_16IN1,
            Program.STEAM_CRISP_19IN1,
            Program.STEAM_CRISP_SMART,
            Program.STEAM_CRISP_SMART_ACTIFRY,
            Program.STEAM_OVEN_16IN1,
            Program.STEAM_OVEN_19IN1,
            Program.STEAM_OVEN_SMART,
            Program.STEAM_OVEN_SMART_ACTIFRY,
            Program.ACTIFRY_19IN1,
            Program.ACTIFRY_SMART,
            Program.RISOTTO_19IN1,
            Program.RISOTTO_SMART_ACTIFRY,
            Program.JAM_19IN1,
            Program.JAM_SMART_ACTIFRY -> {
                // For these 19IN1 and SMART variants, the wording is remaining only when the
                // appliance is ready and cooking, and duration otherwise. The row is then shown by
                // the showTimePart after the when. This group and the next one behave the same.
                if (addonAppliance.isReady && addonAppliance.cookingState === CookeoAppliance.CookingState.COOKING) {
                    tvProgramTimeStatus?.setText(R.string.cookeo_dashboardcontainer_time_status_remaining)
                } else {
                    // No timer is set: duration
                    tvProgramTimeStatus?.setText(R.string.common_dashboardcontainer_duration)
                }
            }
            // Has regular remaining timer
            Program.COOKING_LOW_PRESSURE,
            Program.COOKING_LOW_PRESSURE_IOT,
            Program.COOKING_LOW_PRESSURE_MINI,
            Program.COOKING_LOW_PRESSURE_MINI_V3,
            Program.COOKING_LOW_PRESSURE_9IN1,
            Program.COOKING_LOW_PRESSURE_17IN1,
            Program.COOKING_LOW_PRESSURE_10IN1,
            Program.COOKING_LOW_PRESSURE_16IN1,
            Program.COOKING_HIGH_PRESSURE,
            Program.COOKING_HIGH_PRESSURE_IOT,
            Program.COOKING_HIGH_PRESSURE_MINI,
            Program.COOKING_HIGH_PRESSURE_MINI_V3,
            Program.COOKING_HIGH_PRESSURE_9IN1,
            Program.COOKING_HIGH_PRESSURE_17IN1,
            Program.COOKING_HIGH_PRESSURE_10IN1,
            Program.COOKING_HIGH_PRESSURE_16IN1,
            Program.COOKING_ULTRA_HIGH_PRESSURE,
            Program.COOKING_ULTRA_HIGH_PRESSURE_MINI_V3,
            Program.STEAM_LOW,
            Program.STEAM_LOW_MINI,
            Program.STEAM_LOW_9IN1,
            Program.STEAM_LOW_17IN1,
            Program.STEAM_LOW_10IN1,
            Program.STEAM_LOW_16IN1,
            Program.VERY_HIGH_STEAM,
            Program.STEAM_HIGH_MINI,
            Program.STEAM_HIGH_9IN1,
            Program.STEAM_HIGH_17IN1,
            Program.STEAM_HIGH_10IN1,
            Program.STEAM_HIGH_16IN1,
            Program.LOW_SLOW_COOKING_MINI_V3,
            Program.LOW_SLOW_COOKING_9IN1,
            Program.LOW_SLOW_COOKING_17IN1,
            Program.LOW_SLOW_COOKING_10IN1,
            Program.LOW_SLOW_COOKING_16IN1,
            Program.MEDIUM_SLOW_COOKING_MINI_V3,
            Program.HIGH_SLOW_COOKING_9IN1,
            Program.HIGH_SLOW_COOKING_17IN1,
            Program.HIGH_SLOW_COOKING_10IN1,
            Program.HIGH_SLOW_COOKING_16IN1,
            Program.ECO_VACUUM_COOKING_9IN1,
            Program.ECO_VACUUM_COOKING_17IN1,
            Program.ECO_VACUUM_COOKING_10IN1,
            Program.ECO_VACUUM_COOKING_16IN1,
            Program.SUBMERGED_VACUUM_COOKING_9IN1,
            Program.SUBMERGED_VACUUM_COOKING_17IN1,
            Program.SUBMERGED_VACUUM_COOKING_10IN1,
            Program.SUBMERGED_VACUUM_COOKING_16IN1,
            Program.YOGHURT_9IN1,
            Program.YOGHURT_17IN1,
            Program.YOGHURT_10IN1,
            Program.YOGHURT_16IN1,
            Program.BREAD_COOKING_17IN1,
            Program.BREAD_COOKING_16IN1,
            Program.DOUGH_RISING_17IN1,
            Program.DOUGH_RISING_10IN1,
            Program.DOUGH_RISING_16IN1,
            Program.DEHYDRATE_17IN1,
            Program.ROAST_17IN1,
            Program.GRILL_17IN1,
            Program.FRY_COOKING_17IN1,
            Program.MANUAL_AIR_FRYER_17IN1,
            Program.STEAM_CRISP_17IN1,
            Program.OVEN_17IN1
            -> {
                // Same rule as the group above. For example, COOKING_HIGH_PRESSURE_16IN1 while
                // ready and COOKING shows remaining; while the appliance is not ready it shows
                // duration.
                if (addonAppliance.isReady && addonAppliance.cookingState === CookeoAppliance.CookingState.COOKING) {
                    tvProgramTimeStatus?.setText(R.string.cookeo_dashboardcontainer_time_status_remaining)
                } else {
                    // No timer is set: duration
                    tvProgramTimeStatus?.setText(R.string.common_dashboardcontainer_duration)
                }
            }
            // Remaining time when the step has a cooking duration, elapsed time otherwise
            Program.BROWNING_LOW,
            Program.BROWNING_LOW_MINI,
            Program.BROWNING_LOW_16IN1,
            Program.BROWNING_LOW_SMART,
            Program.BROWNING_LOW_SMART_ACTIFRY,
            Program.BROWNING_MEDIUM,
            Program.BROWNING_MEDIUM_MINI,
            Program.BROWNING_MEDIUM_9IN1,
            Program.BROWNING_MEDIUM_17IN1,
            Program.BROWNING_MEDIUM_10IN1,
            Program.BROWNING_MEDIUM_16IN1,
            Program.BROWNING_MEDIUM_19IN1,
            Program.BROWNING_MEDIUM_SMART,
            Program.BROWNING_MEDIUM_SMART_ACTIFRY,
            Program.BROWNING_HIGH,
            Program.BROWNING_HIGH_MINI,
            Program.BROWNING_HIGH_9IN1,
            Program.BROWNING_HIGH_17IN1,
            Program.BROWNING_HIGH_10IN1,
            Program.BROWNING_HIGH_16IN1,
            Program.BROWNING_HIGH_19IN1,
            Program.BROWNING_HIGH_SMART,
            Program.BROWNING_HIGH_SMART_ACTIFRY,
            Program.SIMMERING_LOW,
            Program.SIMMERING_LOW_MINI,
            Program.SIMMERING,
            Program.SIMMERING_MINI,
            Program.SIMMERING_MEDIUM,
            Program.SIMMERING_MEDIUM_MINI,
            Program.SIMMERING_9IN1,
            Program.SIMMERING_17IN1,
            Program.SIMMERING_10IN1,
            Program.SIMMERING_16IN1,
            Program.SIMMERING_19IN1,
            Program.SIMMERING_SMART,
            Program.SIMMERING_SMART_ACTIFRY,
            Program.SIMMERING_HIGH,
            Program.SIMMERING_HIGH_MINI,
            Program.SIMMERING_HIGH_9IN1,
            Program.SIMMERING_HIGH_17IN1,
            Program.SIMMERING_HIGH_10IN1,
            Program.SIMMERING_HIGH_19IN1,
            Program.REHEAT -> {
                // While cooking, browning levels, simmering and reheat show remaining when the
                // step's cooking duration rounds above 0, and elapsed otherwise. For example, 0.4
                // rounds to 0 and gives elapsed, while 0.5 rounds to 1 and gives remaining.
                // Outside cooking the wording is duration.
                if (addonAppliance.isReady && addonAppliance.cookingState === CookeoAppliance.CookingState.COOKING) {
                    if (CookeoUtils.getCookingDuration(currentStepInfo).roundToInt() > 0) {
                        tvProgramTimeStatus?.setText(R.string.cookeo_dashboardcontainer_time_status_remaining)
                    } else {
                        tvProgramTimeStatus?.setText(R.string.cookeo_dashboardcontainer_time_status_elapsed)
                    }
                } else {
                    tvProgramTimeStatus?.setText(R.string.common_dashboardcontainer_duration)
                }
                // For this group the row is shown in every case, unlike the keep-warm group below.
                showTimePart()
                return
            }
            // Elapsed time, shown only when the appliance is ready
            Program.KEEP_WARM,
            Program.KEEP_WARM_MINI,
            Program.KEEP_WARM_IOT,
            Program.KEEP_WARM_MINI_V3,
            Program.KEEP_WARM_9IN1,
            Program.KEEP_WARM_17IN1,
            Program.KEEP_WARM_10IN1,
            Program.KEEP_WARM_19IN1,
            Program.KEEP_WARM_16IN1,
            Program.KEEP_WARM_SMART,
            Program.KEEP_WARM_SMART_ACTIFRY -> {
                // Keep-warm counts up once the appliance is ready. Before that the row is hidden
                // and the label is left unchanged.
                if (addonAppliance.isReady) {
                    tvProgramTimeStatus?.setText(R.string.cookeo_dashboardcontainer_time_status_elapsed)
                    showTimePart()
                } else {
                    hideTimePart()
                }
                return
            }
            else -> return
        }
        // Reached only from the two remaining/duration groups. Unlisted programs return earlier
        // through else and leave both the label and the row as they were.
        showTimePart()
    }

    private fun setProgramAndPreheatingVisibility(state: CookeoState) {
        // The state is stored before the pause check, so a change made while paused is not lost.
        // The next updateBleView or updateIotView passes cookeoState back here and applies its
        // visibility.
        cookeoState = state
        if (mIsPaused) return
        when (state) {
            // Program row visible and progression widget hidden. The lid states use the same
            // layout and differ only in the title and icon set by updateStepElements.
            CookeoState.COOKING, CookeoState.OPEN_LID, CookeoState.CLOSE_LID -> {
                tvProgramTitle?.visibility = View.VISIBLE
                llProgram?.visibility = View.VISIBLE
                progressionWidget.hide()
            }
            // Preheating and depressurisation replace the program row with the progression widget,
            // while the title stays visible.
            CookeoState.PREHEATING, CookeoState.DEPRESSURING -> {
                tvProgramTitle?.visibility = View.VISIBLE
                llProgram?.visibility = View.GONE
                progressionWidget.show()
            }
        }
    }

    /**
     * EventBus message used to update the remaining cooking duration
     *
     * @param event The remaining duration
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        // Sticky subscription on the main thread: registering in onResume replays the last posted
        // TimerEvent, and views are updated on the UI thread. Events from all addons arrive here,
        // so any whose addon id differs from this container's are ignored.
        if (event.mAddonId != addonId) {
            // This event comes from another addon. Don't use it
            return
        }
        // Stored so each later render re-shows the duration through updateTimerText, even without
        // a new event.
        latestDurationMs = event.milliseconds
        updateTimerText(latestDurationMs)
    }

    private fun updateTimerText(durationInMs: Long) {
        // Formatting is delegated to Utils.formatDuration. Before any event arrives, the formatted
        // value of the initial 0 is shown.
        tvProgramTimeValue?.text = Utils.formatDuration(durationInMs)
    }

    /**
     * showTimePart and hideTimePart only switch the row's visibility; its wording is set
     * separately in setTimeLabel.
     */
    private fun showTimePart() {
        llTime?.visibility = View.VISIBLE
    }

    private fun hideTimePart() {
        llTime?.visibility = View.GONE
    }

    /**
     * Display states of the panel. COOKING, OPEN_LID and CLOSE_LID show the program row, while
     * PREHEATING and DEPRESSURING show the progression widget. The current value is also passed
     * with progress to the widget's onNewProgressValue.
     */
    enum class CookeoState {
        COOKING,
        PREHEATING,
        DEPRESSURING,
        OPEN_LID,
        CLOSE_LID
    }
}
