/*
 * Serves as the base for each pairing step screen. screenType picks the scrollable or fixed
 * data-binding layout, the subclass content from contentLayoutId goes into its contentContainer,
 * and PairingIotFragmentViewModel is bound to that layout. Once the view exists, the fragment
 * arguments set the title, instruction, back button, help link and stepper indicator, and LiveData
 * from the view model can later replace the instruction and action button texts. Close and back
 * clicks go to onBackButtonClick, which by default asks the hosting PairingIotActivity to exit.
 * onFinish and onError hand results to the view model, whose actionsListener is the host activity.
 */
package com.zensavo.modpairingiotcore.ui

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.databinding.FragmentPairingIotBinding
import com.zensavo.modpairingiotcore.databinding.FragmentPairingIotScrollableBinding
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modpairingiotcore.ui.listener.OnFragmentActionsListener
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel
import com.zensavo.modpairingiotcore.ui.widget.PairingIotStepperIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Base fragment for steps during the pairing process.
 */
abstract class PairingIotFragment : Fragment() {

    /**
     * Chooses between fragment_pairing_iot_scrollable and fragment_pairing_iot in onCreateView.
     */
    enum class ScreenType {
        SCROLLABLE,
        NOT_SCROLLABLE
    }

    open val viewModel: PairingIotFragmentViewModel by viewModel { parametersOf("IOT_PAIRING") }

    /**
     * Set in onCreateView. Every later lookup in this class goes through it, so none may run
     * before the view is created.
     */
    protected lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes this fragment's lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
        when (screenType) {
            ScreenType.SCROLLABLE -> {
                val fragmentPairingScrollableBinding: FragmentPairingIotScrollableBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pairing_iot_scrollable, container, false)
                fragmentPairingScrollableBinding.viewModel = viewModel
                rootView = fragmentPairingScrollableBinding.root
            }
            ScreenType.NOT_SCROLLABLE -> {
                val fragmentPairingNotScrollableBinding: FragmentPairingIotBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pairing_iot, container, false)
                fragmentPairingNotScrollableBinding.viewModel = viewModel
                rootView = fragmentPairingNotScrollableBinding.root
            }
        }
        // Both layouts must contain R.id.contentContainer; the subclass content is inflated into
        // it.
        val container: ViewGroup = rootView.findViewById(R.id.contentContainer)
        inflateContent(inflater, container)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument-driven texts are set first, and LiveData values observed below replace them
        // when they are emitted.
        argumentsComputing()

        // Only set up this observer if the instructions were not overridden by the view model of the instructions
        val instructions: TextView = rootView.findViewById<TextView>(R.id.instruction)
        if (!viewModel.areInstructionsOverridden(instructions)) {
            viewModel.instructionsTextResourceId.nonNullObserve(viewLifecycleOwner) { it ->
                setInstructionText(it)
            }
        }

        viewModel.actionButtonTextResourceId.nonNullObserve(viewLifecycleOwner) {
            val actionButton: AppCompatButton = rootView.findViewById(R.id.actionButton)
            // Looked up on each emission, then filled with the string that the view model resolves
            // for that resource id.
            actionButton.text = viewModel.getString(context, it)
        }

        val closeImageView: ImageView = rootView.findViewById(R.id.ibClose)
        // The enum name is the key for a possible override, and the drawable is used when none
        // applies.
        viewModel.updateImageOrAnimation(closeImageView, R.drawable.ic_close_pairing, null, GlobalOverridenImage.PAIRING_IOT_GLOBAL_CLOSE.name)

        val buttonImageView: ImageView = rootView.findViewById(R.id.ibBack)
        viewModel.updateImageOrAnimation(buttonImageView, R.drawable.ic_back_pairing, null, GlobalOverridenImage.PAIRING_IOT_GLOBAL_BACK.name)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this step from the background reports its page
        // load again.
        viewModel.collectPageLoad(dataTrackingPageLoad)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null when the host activity does not implement OnFragmentActionsListener.
        viewModel.actionsListener = activity as? OnFragmentActionsListener

        // The close button is optional in layouts. A click is ignored once the fragment is
        // detached.
        rootView.findViewById<AppCompatImageButton>(R.id.ibClose)?.setOnClickListener {
            activity?.let {
                onBackButtonClick(it)
            }
        }
    }

    /**
     * The type of the screen, choosing between the scrollable and the not scrollable layout.
     */
    open val screenType: ScreenType = ScreenType.NOT_SCROLLABLE

    /**
     * Data tracking page name associated to this screen
     */
    abstract val dataTrackingPageLoad: PairingIotPageLoad

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is consumed here; any other item goes to the default handling.
        return if (item.itemId == android.R.id.home) {
            activity?.let {
                onBackButtonClick(it)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Triggered when the user clicks on the back or close button.
     * By default, exits the pairing through [PairingIotActivity].
     *
     * Override it to change the behavior
     */

    open fun onBackButtonClick(activity: Activity) {
        // Exits only when the host is a PairingIotActivity; see exitPairing below.
        exitPairing()
    }

    /**
     * Update the action bar.
     *
     * Override it to change layout.
     */
    open fun updateActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Inflate the content layout.
     */
    open fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // The two-argument inflate attaches the content directly to containerView.
        inflater.inflate(contentLayoutId, containerView)
    }

    /**
     * The main view to show between the title & the instruction at the top of the screen then the action buttons at the bottom.
     */
    open val contentLayoutId: Int
        get() = R.layout.empty_container

    /**
     * When onboarding, represents number of view in "onboarding"
     */
    open val stepsCount : Int
        get() {
            // Reads the key PairingIotActivity writes as BUNDLE_STEPS_COUNT, falling back to
            // ARGUMENTS_INT_UNKNOWN_VALUE.
            return arguments?.getInt("steps_count", ARGUMENTS_INT_UNKNOWN_VALUE) ?: ARGUMENTS_INT_UNKNOWN_VALUE
        }

    /**
     * True when there are no arguments or the step is not marked as already behind
     */
    open val isNewStep : Boolean
        get() {
            // The default of true means arguments without the steps_behind key count as an old
            // step, so isNewStep is false for them.
            return arguments == null || !arguments!!.getBoolean("steps_behind", true)
        }

    val stepNumber: Int
        get() {
            // A 1-based step number; the start page always receives 1.
            return arguments?.getInt("step_number", ARGUMENTS_INT_UNKNOWN_VALUE) ?: ARGUMENTS_INT_UNKNOWN_VALUE
        }

    /**
     * Triggered when the step is finished.
     */
    fun onFinish() {
        viewModel.onPairingStepFinish()
    }

    /**
     * Triggered when an error occurred.
     *
     * @param errorKey The key that identifies the error type.
     */
    fun onError(errorKey: String) {
        viewModel.onError(errorKey)
    }

    /**
     * Does nothing when hosted by any other activity.
     */
    private fun exitPairing() {
        (activity as? PairingIotActivity)?.let { pairingIotActivity ->
            pairingIotActivity.exitPairing()
        }
    }

    private fun argumentsComputing() {
        arguments?.let { args ->
            // title
            val titleId = args.getInt("title", 0)
            if (titleId != 0) {
                viewModel.titleText.set(viewModel.getString(context, titleId))
            }
            // instruction
            setInstructionText(args.getInt("instruction", 0))
            // back button
            rootView.findViewById<AppCompatImageButton>(R.id.ibBack)?.apply {
                // The back button is shown only when is_backable is true; a missing key hides it.
                visibility = if (args.getBoolean("is_backable", false)) View.VISIBLE else View.GONE
            }
            // help link
            val linkResId = args.getInt("help_title", 0)
            val helpLinkTV = rootView.findViewById<AppCompatTextView>(R.id.helpLink)
            if (linkResId != 0) {
                helpLinkTV.text = viewModel.getString(context, linkResId)
            }
            // The help link is hidden when there is no help_title argument.
            helpLinkTV.visibility = if (linkResId == 0) View.GONE else View.VISIBLE
        }

        val stepsCount : Int = this.stepsCount
        val isNextStep : Boolean = this.isNewStep

        val indicator = rootView.findViewById<PairingIotStepperIndicator>(R.id.progression)
        // The indicator is drawn only when there are enough steps. stepNumber - 1 turns the
        // 1-based step into an index, so step 3 of 5 sets index 2.
        if (stepsCount >= STEPPER_INDICATOR_STEPS_COUNT_MINIMUM) {
            indicator.updateStepCount(stepsCount)
            indicator.setCurrentStep(stepNumber - 1, isNextStep)
        }
    }

    private fun setInstructionText(instructionResourceId: Int?) {
        val tvInstruction: AppCompatTextView = rootView.findViewById<AppCompatTextView>(R.id.instruction)
        if (instructionResourceId != null && instructionResourceId != 0) {
            // Newlines become HTML breaks because fromHtml collapses plain newlines. For example,
            // "Plug in\nWait" renders on two lines.
            val instructionText = viewModel.getString(context, instructionResourceId).replace("\n", "<br/> ")
            val instructionTextFormatted =
                    HtmlCompat.fromHtml(instructionText,
                            HtmlCompat.FROM_HTML_MODE_COMPACT)
            tvInstruction.text = instructionTextFormatted
        }

        // Hidden only for 0. A null id leaves the text unchanged but makes the view visible.
        tvInstruction.visibility = if (instructionResourceId == 0) View.GONE else View.VISIBLE
    }

    /**
     * ColorStateList uses the first state set that matches, so pressed wins over disabled. The
     * empty last set matches every state and supplies the base color.
     */
    private fun getColorStateListForSelector(context : Context, baseColorAttrResId : Int, pressedColorAttrResId : Int, disabledColorAttrResId : Int): ColorStateList {
        return ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                ),
                intArrayOf(
                        CharteUtils.getColor(context, pressedColorAttrResId),
                        CharteUtils.getColor(context, disabledColorAttrResId),
                        CharteUtils.getColor(context, baseColorAttrResId)
                )
        )
    }
}
