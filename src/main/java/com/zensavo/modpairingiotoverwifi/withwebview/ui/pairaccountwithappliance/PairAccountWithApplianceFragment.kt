/*
 * Shows pairing progress on screen. The layout is inflated into the container that the base
 * fragment hands in. The view model's state is then observed to show the progress as a percent and
 * to turn the tips into rotating text, hiding the tips area when there are none. After that, the
 * view model fills the brand image and two connection animations, each from a resource and a key
 * string.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modpairingiotcore.ui.PairingIotFragment
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentPairAccountWithApplianceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class PairAccountWithApplianceFragment : PairingIotFragment() {
    private lateinit var binding: FragmentPairAccountWithApplianceBinding
    /**
     * Koin resolves this lazily on first access and passes the string as a construction parameter.
     */
    override val viewModel: PairAccountWithApplianceViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad
        get() = PairingIotPageLoad.Unknown

    override val contentLayoutId: Int
        get() = R.layout.fragment_pair_account_with_appliance

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // This attaches to the container at once, so binding must be set before onViewCreated
        // reads it.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is tied to the view lifecycle. For example, a progressTotal of 42 is shown as
        // "42%".
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            binding.pairingProgress.text = "${state.progressTotal}%"
            // When the tips list is empty, the layout is hidden and the switcher gets an empty
            // list.
            binding.layoutEndingPairingTips.visibility =
                if (state.tips.isNotEmpty()) View.VISIBLE else View.GONE
            binding.automaticTextSwitcher.elements = (state.tips.map {
                viewModel.getString(requireContext(), it)
            })
            Timber.e("Progress: ${state.progressTotal}%")
        }

        // The brand image gets a drawable and no raw resource, while both animations below get the
        // reverse.
        viewModel.updateImageOrAnimation(
            binding.brandImage,
            R.drawable.img_placeholder,
            null,
            "PAIRING"
        )

        viewModel.updateImageOrAnimation(
            binding.rightLottieAnim,
            null,
            R.raw.hotspot_connection,
            "PRODUCT_CONNECTION_ANIMATION"
        )

        // The left and right animations use the same raw resource and key.
        viewModel.updateImageOrAnimation(
            binding.leftLottieAnim,
            null,
            R.raw.hotspot_connection,
            "PRODUCT_CONNECTION_ANIMATION"
        )
    }

}
