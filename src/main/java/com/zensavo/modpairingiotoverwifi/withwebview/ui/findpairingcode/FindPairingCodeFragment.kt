/*
 * Shows the find-pairing-code screen. inflateContent inflates the layout into the given container
 * and keeps the binding, then onViewCreated asks the view model to fill the product image and the
 * Lottie animation. The binding is only set between inflateContent and onDestroyView.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.findpairingcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentFindPairingCodeBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class FindPairingCodeFragment : OverWifiFragment() {

    /**
     * Koin builds the view model with "IOT_PAIRING" as its parameter.
     */
    override val viewModel: FindPairingCodeViewModel by viewModel { parametersOf("IOT_PAIRING") }
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.WithWebviews.FindPairingCode

    private var viewBinding: FragmentFindPairingCodeBinding? = null

    override val contentLayoutId: Int
        get() = R.layout.fragment_find_pairing_code

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // Passing true attaches the inflated view to containerView directly.
        viewBinding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Does nothing when no binding has been set.
        viewBinding?.also { binding ->
            viewModel.updateImageOrAnimation(binding.ivProduct, R.drawable.img_placeholder, null, "PRODUCT_CONNECTION_PRODUCT")
            viewModel.updateImageOrAnimation(binding.ivLottieAnim, null, R.raw.hotspot_connection, "ASSOCIATION_CODE_ANIMATION")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding views that have been destroyed.
        viewBinding = null
    }
}
