/*
 * Shows an appliance image and an inline nickname editor with an instruction line that names the
 * domain. Callers fill and reveal the editor with showEditionView, which sets the text and
 * attaches editor-action, focus and text listeners. Each text change is passed to the registered
 * OnNicknameChangeListener. The end drawable switches between an edit icon and a clear icon as
 * focus changes, except under TalkBack, where the field is cleared by a long click exposed as an
 * accessibility action. The image is loaded through GSImageLoaderManager and carries a fixed
 * transition name.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.ViewApplianceSelectionV3ApplianceEditionBinding
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated
import com.zensavo.modapplianceselection.ui.extension.resetOnRightDrawableClickListener
import com.zensavo.modapplianceselection.ui.extension.setEndTintedDrawable
import com.zensavo.modapplianceselection.ui.extension.setOnEndDrawableClickListener
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetApplianceSelectionIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ApplianceSelectionV3ApplianceEditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Receives every text change of the nickname field, untrimmed, including changes made by
     * setText inside this view once the watcher is attached, such as the revert on focus loss or
     * clearing.
     */
    interface OnNicknameChangeListener {
        fun onNicknameChange(newNickname: String)
    }

    private val binding = ViewApplianceSelectionV3ApplianceEditionBinding.inflate(LayoutInflater.from(context), this, true)
    private val getApplianceSelectionIllustration by inject<GetApplianceSelectionIllustrationUseCase>()
    /**
     * Typed as nullable, so the focus handler reaches it only through a safe call and skips the
     * event when it is null.
     */
    private val eventCollector: GSEventCollector? by inject()
    private var nicknameChangeListener: OnNicknameChangeListener? = null

    init {
        // In layout preview the field keeps the edit icon so the editor can be seen. At runtime
        // the field and the instruction start INVISIBLE, keeping their layout space, until
        // showEditionView reveals them.
        if (isInEditMode) {
            binding.etApplianceNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getApplianceSelectionIllustration().editResId, 0)
        } else {
            binding.etApplianceNickname.visibility = INVISIBLE
            binding.tvEditionInstruction.visibility = INVISIBLE
        }
        ViewCompat.setTransitionName(binding.ivAppliance, APPLIANCE_TRANSITION_NAME)
    }

    /**
     * Sets the field text and attaches its listeners, then shows or hides the instruction line for
     * the given domain.
     */
    fun showEditionView(applianceName: String, domainName: String?) {
        setUpNicknameEditView(applianceName)
        setUpInstruction(domainName)
    }

    /**
     * GONE, unlike the INVISIBLE start state, also frees the space of both views.
     */
    fun hideEditionView() {
        binding.etApplianceNickname.visibility = GONE
        binding.tvEditionInstruction.visibility = GONE
    }

    /**
     * The view is made visible as soon as the loader call returns.
     */
    fun showImage(imageUrl: String, imageHeight: Int? = null) {
        GSImageLoaderManager.instance.loadImageWithFit(context, binding.ivAppliance, imageUrl, Fit.SCALE, null, imageHeight)
        binding.ivAppliance.visibility = VISIBLE
    }

    fun hideImage() {
        binding.ivAppliance.visibility = GONE
    }

    /**
     * Trims surrounding whitespace, so blank input gives an empty string; null comes back only
     * when the field text is null.
     */
    fun getCurrentNickname(): String? = binding.etApplianceNickname.text?.trim()?.toString()

    fun setNicknameChangeListener(nicknameChangeListener: OnNicknameChangeListener) {
        this.nicknameChangeListener = nicknameChangeListener
    }

    /**
     * A null domain hides the instruction with GONE; otherwise the domain is put into the
     * formatted instruction string.
     */
    private fun setUpInstruction(domainName: String?) {
        with(binding.tvEditionInstruction) {
            if (domainName != null) {
                text = context.getString(R.string.applianceselection_applianceedition_edit_instruction, domainName)
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    private fun setUpNicknameEditView(initialValue: String) {
        with(binding.etApplianceNickname) {
            setText(initialValue)
            // Consumes the action only for Done with non-blank text. It then hides the keyboard
            // and clears focus, which runs the focus listener below. For any other case it returns
            // false and leaves the default handling in place.
            setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
                (actionId == EditorInfo.IME_ACTION_DONE && textView.text?.trim()?.isNotEmpty() == true).also {
                    if (it) {
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(textView.windowToken, 0)
                        clearFocus()
                    }
                }
            }
            setOnFocusChangeListener { _, hasFocus ->
                updateNicknameEditTextDrawable(hasFocus)
                // The revert is skipped under TalkBack, so a field emptied by long click stays
                // empty. Example: with initial value "Oven", clearing the field and leaving it
                // restores "Oven", and the text watcher then reports "Oven".
                if (!isTalkBackEnabled() && !hasFocus && text?.trim().isNullOrEmpty()) {
                    setText(initialValue) // revert to initial value if we lose the focus without having typed anything.
                }
                // A Rename analytics event is sent each time the field gains focus.
                if (hasFocus) {
                    eventCollector?.collectEvent(ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.Rename.toCustomEvent())
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    /* Nothing to implement */
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    /* Nothing to implement */
                }

                // Forwards the raw text; getCurrentNickname gives the trimmed form.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let { newNickname ->
                        nicknameChangeListener?.onNicknameChange(newNickname)
                    }
                }
            })
            visibility = VISIBLE
        }
        // Sets up accessibility first, then draws the unfocused state with the edit icon.
        setUpNicknameEditTextAccessibility()
        updateNicknameEditTextDrawable(false)
    }

    /**
     * Under TalkBack no end icon is managed. When focused, the clear icon is shown with the medium
     * content tint, and clicking it empties the field. When unfocused, its click listener is
     * removed and the edit icon is shown with the accent tint.
     */
    private fun updateNicknameEditTextDrawable(hasFocus: Boolean) {
        if (isTalkBackEnabled()) return
        with(binding.etApplianceNickname) {
            if (hasFocus) {
                setOnEndDrawableClickListener {
                    setText("")
                }
                setEndTintedDrawable(getApplianceSelectionIllustration().deleteProductResId, com.zensavo.modchartev2.R.attr.gs_content_color_medium)
            } else {
                resetOnRightDrawableClickListener()
                setEndTintedDrawable(getApplianceSelectionIllustration().editResId, com.zensavo.modchartev2.R.attr.gs_accent_color_main)
            }
        }
    }

    /**
     * Acts only under TalkBack. A long-click action is labelled with the clear-field description,
     * and the long click empties the field and consumes the event.
     */
    private fun setUpNicknameEditTextAccessibility() {
        if (isTalkBackEnabled()) {
            with(binding.etApplianceNickname) {
                ViewCompat.setAccessibilityDelegate(
                    this,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            val text = context.getString(R.string.applianceselection_applianceedition_clear_field_image_accessibility_description)
                            info.addAction(
                                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK.id,
                                    text
                                )
                            )
                        }
                    }
                )
                setOnLongClickListener {
                    setText("")
                    true
                }
            }
        }
    }

    /**
     * Checked on every call, so each handler uses the current TalkBack state.
     */
    private fun isTalkBackEnabled(): Boolean = context.isTalkBackActivated()

    companion object {
        // Set on the appliance image in init; it is internal so other code in the module can use
        // the same name for the shared-element transition.
        internal const val APPLIANCE_TRANSITION_NAME = "applianceFocus"
    }
}
