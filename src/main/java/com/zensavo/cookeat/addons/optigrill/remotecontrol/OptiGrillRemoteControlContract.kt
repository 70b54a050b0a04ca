/*
 * Declares the presenter/view contract for the OptiGrill manual and remote control screen. The
 * Presenter takes user events: temperature plus and minus taps and long presses, the frozen
 * toggle, cooking wheel progress, anchors, connecting, sending a program and stopping. The View
 * offers methods to show wheel text, temperature, timer, program lists, manual or automatic
 * baking, connection states and cooking preferences.
 */
package com.zensavo.cookeat.addons.optigrill.remotecontrol

import com.zensavo.cookeat.addons.optigrill.program.data.bean.Program
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OnProgramItemClickListener
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OptiGrillProgramItemsBean
import com.zensavo.cookeat.modrecipes.ui.core.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.core.BaseView
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.adapter.CookingPreferencesListItem
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView
import com.zensavo.cookeat.modrecipes.ui.widget.drawings.model.Section

/**
 * Root OptiGrill Manual/Remote Control mode contract
 */
interface OptiGrillRemoteControlContract {

    interface Presenter : BasePresenter {

        // region USER ACTION EVENTS
        fun onFrozenModeChange(frozen: Boolean)

        // Temperature transition
        fun onPlusClicked()

        fun onMinusClicked()

        fun onPlusLongClicked()

        fun onMinusLongClicked()

        // Cooking preferences events
        fun removeAnchor(position: Int, value: Float)

        fun onConnectToApplianceClicked()

        fun sendProgramToAppliance(program: Program)

        fun onCookingWheelReady()

        fun stop()

        /**
         * Receives the new progress together with the wheel section it falls in and the wheel view
         * itself.
         */
        fun onCookingWheelProgressChange(progress: Float, cookingWheelSection: Section, cookingWheelView: CookingWheelView)

        fun validateAnchor(value: Int, color: Int, section: Section)

    }

    interface View : BaseView<Presenter> {
        fun updateCookingWheelText(value: String)

        fun showFrozenState(frozenEnabled: Boolean)

        fun updateTimer(minutes: String, seconds: String)

        fun showTemperature(temperatureInWheelPercent: Float)

        fun closeActivity()

        fun maxAnchorReached()

        fun addAnchor(preferencesListItem: CookingPreferencesListItem)

        /**
         * The listener is handed over with the list, so item clicks are reported back through it.
         */
        fun loadPrograms(programs: List<OptiGrillProgramItemsBean>, listener: OnProgramItemClickListener)

        fun showManualBaking()

        /**
         * Unlike manual baking, the automatic mode needs the chosen program and its cooking
         * preferences list.
         */
        fun showAutomaticBaking(program: Program, cookingPreferences: List<CookingPreferencesListItem>)
        fun refreshAdapter(selectedItem: OptiGrillProgramItemsBean)

        /**
         * The connected state depends on whether the current program is manual.
         */
        fun showApplianceConnectedState(isCurrentProgramManual: Boolean)

        fun showApplianceConnectingState()

        fun showApplianceDisconnectedState()

        /**
         * hasEditablePref tells the view whether any of the given preferences can be edited.
         */
        fun updateCookingPreferences(cookingPreferences: List<CookingPreferencesListItem>, hasEditablePref: Boolean)
    }
}
