/*
 * Shows the step where the user names an appliance during Wi-Fi pairing. It inflates a data-bound
 * layout whose `viewModel` is this fragment's `ChooseNameViewModel`, fills the name field with any
 * nickname the view model already holds, and finishes the step when the keyboard's Done action is
 * pressed on a non-blank name. The fragment keeps no name state of its own and reads the nickname
 * only from the view model. On each resume it asks the view model to refresh the illustration.
 */
package com.zensavo.modpairingiotoverwifi.ui.choosename

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.extension.setRightTintedDrawable
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentChooseNameBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ChooseNameFragment : OverWifiFragment() {

    /**
     * Koin builds the view model and passes "IOT_PAIRING" as its construction parameter.
     */
    override val viewModel: ChooseNameViewModel by viewModel { parametersOf("IOT_PAIRING") }
    override val contentLayoutId: Int
        get() = R.layout.fragment_choose_name
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.ChooseName

    private lateinit var applianceNameEdition: EditText
    private lateinit var imageOrAnimation: ImageView

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // With attachToParent set to true, the inflated layout is added straight into
        // `containerView`, and assigning `viewModel` lets the layout's binding expressions reach
        // it.
        val contentBinding = DataBindingUtil.inflate<FragmentChooseNameBinding>(inflater, contentLayoutId, containerView, true)
        contentBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit views are assigned here, so reading them before `onViewCreated` throws.
        // `onResume` depends on `imageOrAnimation` already being set.
        applianceNameEdition = view.findViewById(R.id.applianceNameEdition)
        imageOrAnimation = view.findViewById(R.id.imageOrAnimation)

        applianceNameEdition.setRightTintedDrawable(R.drawable.ic_text, com.zensavo.modchartev2.R.attr.gs_accent_color_main)

        // A stored nickname is restored into the field, for example when the user comes back to
        // this step. A null or empty nickname leaves the field as the layout defines it.
        val applianceNicknameValue = viewModel.applianceNickname
        if (!applianceNicknameValue.isNullOrEmpty()) {
            applianceNameEdition.setText(applianceNicknameValue)
        }

        applianceNameEdition.setOnEditorActionListener { tv, actionId, _ ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE
            // Only a non-blank name finishes the step
            if (isDone && !tv.text?.trim().isNullOrEmpty()) {
                // The safe cast means a missing context only skips hiding the keyboard. The step
                // still finishes.
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(tv.windowToken, 0)
                viewModel.onPairingStepFinish()
            }
            // Done is always reported as handled, so Done on a blank name does nothing. Other
            // actions return false and keep their default handling.
            isDone
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateImageOrAnimation(imageOrAnimation, R.drawable.img_choose_name, null, "CHOOSE_NAME")
    }
}
