/*
 * Shows the grill's remote-control screen and turns user gestures into presenter calls: the frozen
 * switch, the close icon, the connection banner, wheel drags and the anchor button. The presenter
 * pushes state back through the contract methods, and each of them writes through the nullable
 * binding, so a call arriving after the view is destroyed does nothing. The presenter must be set
 * before the view is created, because the listeners read it; building the presenter with this
 * fragment does that. The anchors on screen are kept here and are either replaced whole or grown
 * by one, as the presenter asks.
 */
package com.zensavo.cookeat.addons.optigrill.remotecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.optigrill.program.data.bean.Program
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OnProgramItemClickListener
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OptiGrillProgramItemsAdapter
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OptiGrillProgramItemsBean
import com.zensavo.cookeat.databinding.FragmentOptigrillRemoteControlBinding
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.adapter.CookingPreferencesListItem
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.optigrill.OptiGrillCookingSections

/**
 * Remote control of an OptiGrill: cooking wheel for the temperature, frozen mode, doneness anchors
 * and the programs to send.
 */
class OptiGrillRemoteControlFragment : Fragment(), OptiGrillRemoteControlContract.View {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentOptigrillRemoteControlBinding? = null
    private lateinit var presenter: OptiGrillRemoteControlContract.Presenter
    private var programsAdapter: OptiGrillProgramItemsAdapter? = null
    /**
     * The fragment's own copy of the anchors on screen. updateCookingPreferences replaces it and
     * addAnchor appends to it, so it tracks the presenter's list only through those two calls.
     */
    private val anchors = mutableListOf<CookingPreferencesListItem>()

    /**
     * The presenter checks this before pushing the results of asynchronous loads and BLE events.
     */
    override val isActive: Boolean
        get() = isAdded && binding != null

    override fun setPresenter(presenter: OptiGrillRemoteControlContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOptigrillRemoteControlBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvProgramItems.layoutManager = LinearLayoutManager(requireContext())
        // showFrozenState also sets this switch. The switch fires only when its state really
        // changes, so the presenter's echo back to the same value ends the round trip.
        binding.swFrozen.setOnCheckedChangeListener { _, isChecked -> presenter.onFrozenModeChange(isChecked) }
        binding.ivClose.setOnClickListener { presenter.stop() }
        binding.vConnexion.root.setOnClickListener { presenter.onConnectToApplianceClicked() }
        binding.cookingWheelView.setSections(
            OptiGrillCookingSections.initSections(requireContext(), OptiGrillCookingSections.NB_SECTIONS_EDITING), 0)
        binding.cookingWheelView.setListener(object : CookingWheelView.CookingWheelListener {
            override fun progressDrawn(progress: Float) {
                // Passes the wheel's current section and the wheel itself along with each drawn
                // progress. The presenter treats the progress as a percent from 0 to 100.
                presenter.onCookingWheelProgressChange(progress, binding.cookingWheelView.currentSection, binding.cookingWheelView)
            }

            override fun widgetIsReady() {
                presenter.onCookingWheelReady()
            }
        })
        binding.btAnchor.setOnClickListener {
            val wheel = binding.cookingWheelView
            // The anchor is taken from the wheel's progress, truncated to an Int, together with
            // its current colour and section.
            presenter.validateAnchor(wheel.progress.toInt(), wheel.currentColor, wheel.currentSection)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so programs, anchors and the connection state are reloaded each
        // time the screen comes back.
        presenter.start()
    }

    override fun onDestroyView() {
        // Cleared before super, so any update that arrives during teardown finds a null binding
        // and does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun updateCookingWheelText(value: String) {
        binding?.tvWheelProgress?.text = value
    }

    override fun showFrozenState(frozenEnabled: Boolean) {
        binding?.swFrozen?.isChecked = frozenEnabled
    }

    override fun updateTimer(minutes: String, seconds: String) {
        // The presenter already pads both parts to two digits; for example, 125 seconds shows as
        // 02:05.
        binding?.vTimer?.tvTimer?.text = "$minutes:$seconds"
    }

    override fun showTemperature(temperatureInWheelPercent: Float) {
        binding?.cookingWheelView?.setProgress(temperatureInWheelPercent)
    }

    override fun closeActivity() {
        activity?.finish()
    }

    override fun maxAnchorReached() {
        // Only disables the button. The presenter has already refused the anchor.
        binding?.btAnchor?.isEnabled = false
    }

    override fun addAnchor(preferencesListItem: CookingPreferencesListItem) {
        anchors.add(preferencesListItem)
        showCookingPreferences(anchors)
    }

    override fun loadPrograms(programs: List<OptiGrillProgramItemsBean>, listener: OnProgramItemClickListener) {
        programsAdapter = OptiGrillProgramItemsAdapter(programs, listener)
        binding?.rvProgramItems?.adapter = programsAdapter
    }

    override fun showManualBaking() {
        binding?.let {
            it.cookingWheelView.isEnabled = true
            it.btAnchor.isVisible = true
            it.swFrozen.isVisible = true
        }
    }

    override fun showAutomaticBaking(program: Program, cookingPreferences: List<CookingPreferencesListItem>) {
        binding?.let {
            it.cookingWheelView.isEnabled = false
            it.btAnchor.isVisible = false
            it.swFrozen.isVisible = false
        }
        showCookingPreferences(cookingPreferences)
    }

    override fun refreshAdapter(selectedItem: OptiGrillProgramItemsBean) {
        // Does nothing until loadPrograms has built the adapter.
        programsAdapter?.select(selectedItem)
    }

    override fun showApplianceConnectedState(isCurrentProgramManual: Boolean) {
        binding?.tvRemoteExplanation?.setText(R.string.common_connected)
        // The connect banner stays visible while connecting or disconnected, so the user can tap
        // it to start a connection.
        binding?.vConnexion?.root?.isVisible = false
    }

    override fun showApplianceConnectingState() {
        binding?.tvRemoteExplanation?.setText(R.string.common_connecting)
        binding?.vConnexion?.root?.isVisible = true
    }

    override fun showApplianceDisconnectedState() {
        binding?.tvRemoteExplanation?.setText(R.string.common_disconnected)
        binding?.vConnexion?.root?.isVisible = true
    }

    override fun updateCookingPreferences(cookingPreferences: List<CookingPreferencesListItem>, hasEditablePref: Boolean) {
        anchors.clear()
        anchors.addAll(cookingPreferences)
        // hasEditablePref decides whether new anchors can be added from the current list.
        binding?.btAnchor?.isEnabled = hasEditablePref
        showCookingPreferences(anchors)
    }

    private fun showCookingPreferences(cookingPreferences: List<CookingPreferencesListItem>) {
        binding?.let {
            it.tvCookingNoPreferences.isVisible = cookingPreferences.isEmpty()
            // Shows one anchor name per line. An empty list gives empty text and shows the
            // no-preferences label instead.
            it.tvCookingExplanationList.text = cookingPreferences.joinToString("\n") { item -> item.name }
        }
    }
}
