package com.zensavo.modpairingiotoverwifi.withwebview.ui.askpairingcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modpairingiotcore.ui.PairingIotFragment
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentAskPairingCodeBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class AskPairingCodeFragment : PairingIotFragment() {

    private var binding: FragmentAskPairingCodeBinding? = null
    /**
     * Returns the ViewModel for this fragment
     */
    override val viewModel: AskPairingCodeViewModel by viewModel { parametersOf("IOT_PAIRING") }

    /**
     * Returns the Id of content layout for this fragment
     */
    override val contentLayoutId = R.layout.fragment_ask_pairing_code

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.WithWebviews.AskPairingCode

    /**
     * Creates content for this fragment.
     *
     * @param inflater Inflater to use to inflate views
     */
    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // With attachToRoot true the layout is added to containerView here, so it must not be
        // added again.
        val binding = DataBindingUtil.inflate<FragmentAskPairingCodeBinding>(inflater, contentLayoutId, containerView, true)
        binding.viewModel = viewModel
        this.binding = binding
    }


    /**
     * Context is now alive
     *
     * @param view               the fragment inflated view
     * @param savedInstanceState the saved instance
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadUrl.nonNullObserve(viewLifecycleOwner) {
            // The URL carries the access token, so it is not logged
            Timber.d("Load URL")
            // If the view is already gone when the event arrives, the load is skipped.
            binding?.webView?.loadUrl(it)
        }
        viewModel.pairingCanceled.nonNullObserve(viewLifecycleOwner) {
            Timber.d("Pairing canceled")
            activity?.finish()
        }
        configureWebView()
    }

    private fun configureWebView() {
        binding?.webView?.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.javaScriptEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.apply {
            onResume()
            resumeTimers()
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.webView?.apply {
            onPause()
            // pauseTimers applies to every WebView in the process, not just this one; onResume
            // undoes it with resumeTimers.
            pauseTimers()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not outlive the view; later uses go through binding?, which
        // then does nothing.
        binding = null
    }
}
