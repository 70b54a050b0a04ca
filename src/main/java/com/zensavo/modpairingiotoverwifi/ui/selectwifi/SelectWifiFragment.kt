/*
 * Shows the Wi-Fi selection step of IoT pairing over Wi-Fi, with a data-bound layout inflated into
 * the container that the base fragment supplies. The view model drives it through live data, which
 * can open the network list or prefill the password, and through a stream built from the "select
 * another network" clicks. The binding lives from inflateContent until onDestroyView, and every
 * use goes through a null-safe let. A touch listener on the password field toggles masking and
 * swaps its eye icon.
 */
package com.zensavo.modpairingiotoverwifi.ui.selectwifi

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modcore.ui.extension.subscribeBy
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.extension.bundleOf
import com.zensavo.modpairingiotcore.extension.setRightTintedDrawable
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentSelectWifiBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

@Suppress("DEPRECATION")
class SelectWifiFragment : OverWifiFragment() {

    /**
     * The view model is resolved by Koin with "IOT_PAIRING" as its construction parameter.
     */
    override val viewModel: SelectWifiViewModel by viewModel { parametersOf("IOT_PAIRING") }
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.SelectWifi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true value navigates, so a false emission leaves the screen in place.
        viewModel.shouldGoToList.nonNullObserve(viewLifecycleOwner) {
            if (it) {
                goToSelectAnotherWifi()
            }
        }

        binding?.let { binding ->
            viewModel.preFilledWifiPassword.nonNullObserve(viewLifecycleOwner) {
                binding.password.setText(it)
            }

            // Toggles password visibility when the right drawable is tapped
            binding.password.setOnTouchListener { _, motionEvent ->
                val DRAWABLE_RIGHT = 2
                // Index 2 is the right entry of compoundDrawables. The tap counts only on release
                // and only within the drawable's width from the right edge; for a 600 px field
                // with a 48 px icon, x must be at least 552.
                if (motionEvent.action == MotionEvent.ACTION_UP &&
                        motionEvent.x >=
                        (binding.password.width - binding.password.compoundDrawables[DRAWABLE_RIGHT]
                                .bounds.width())
                ) {
                    // The flag starts true, so the first tap sets it to false and masks the text.
                    shouldShowPassword = !shouldShowPassword
                    if (shouldShowPassword) {
                        binding.password.setRightTintedDrawable(
                                R.drawable.ic_eye_none,
                                com.zensavo.modchartev2.R.attr.gs_accent_color_main
                        )
                        // A null transformation shows the password as plain text.
                        binding.password.transformationMethod = null
                    } else {
                        binding.password.setRightTintedDrawable(
                                R.drawable.ic_eye,
                                com.zensavo.modchartev2.R.attr.gs_accent_color_main
                        )
                        binding.password.transformationMethod = PasswordTransformationMethod()
                    }
                }
                // Returning false leaves the event unconsumed, so the field still handles focus
                // and cursor placement itself.
                false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.let { binding ->
            val (selectAnotherWifi) = viewModel.transform(SelectWifiViewModel.Input(
                    binding.selectAnotherWifiNetwork.clicks()))
            // The subscription is set up in onStart, so it is rebuilt each time the fragment
            // starts again.
            selectAnotherWifi
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose()
                    .subscribeBy(
                            onError = { Timber.e(it) },
                            onNext = {
                                goToSelectAnotherWifi()
                            }
                    )
        }

    }

    override fun onResume() {
        super.onResume()
        redirectToConnectivityEnablersIfNecessary()
    }

    override val contentLayoutId: Int
        get() = R.layout.fragment_select_wifi

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // Passing true attaches the inflated layout directly to containerView.
        val viewDataBinding =
                DataBindingUtil.inflate<FragmentSelectWifiBinding>(inflater, contentLayoutId,
                        containerView, true)
        viewDataBinding.viewModel = viewModel
        binding = viewDataBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops later callbacks from touching a destroyed view hierarchy.
        binding = null
    }

    private var binding: FragmentSelectWifiBinding? = null
    private var shouldShowPassword = true

    private fun goToSelectAnotherWifi() {
        // The list screen receives its title as a string resource id under "title".
        findNavController().navigate(R.id.action_selectWifiFragment_to_selectWifiListFragment, bundleOf(
                "title" to com.zensavo.modpairingiotcore.R.string.pairingiot_wifilist_title
        ))
    }
}
