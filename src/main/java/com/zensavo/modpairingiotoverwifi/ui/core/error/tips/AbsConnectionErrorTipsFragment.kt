/*
 * Shows a scrollable error screen that lists connection tips and, when enabled, a support chat
 * entry. The layout is inflated through data binding into the container the base class provides.
 * onViewCreated then attaches a vertical list to the adapter and fills it from the view model's
 * tips, turning each instruction id into text. The binding exists only between inflation and
 * onDestroyView, so every access uses safe calls and does nothing once it is cleared.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.tips

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modpairingiotcore.ui.PairingIotFragment
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentConnectionErrorTipsBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiErrorFragment
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.ConnectionErrorTipsAdapter
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.bean.ConnectionErrorTipsAdapterBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class AbsConnectionErrorTipsFragment : OverWifiErrorFragment() {
    private var binding: FragmentConnectionErrorTipsBinding? = null
    /**
     * Koin builds this abstract view model type with "IOT_PAIRING" as its parameter.
     */
    override val viewModel: AbsConnectionErrorTipsViewModel by viewModel { parametersOf("IOT_PAIRING") }
    override val screenType: PairingIotFragment.ScreenType = PairingIotFragment.ScreenType.SCROLLABLE
    private val connectionErrorTipsAdapter = ConnectionErrorTipsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenuRecyclerView()
        // Each tip keeps its image id, and its instruction text is resolved here, so the adapter
        // receives ready strings.
        connectionErrorTipsAdapter.setElements(viewModel.elements.map { it.toAdapterBean() })

        // The row is only ever made visible here. If the link turns out to be null at click time,
        // nothing happens and no event is logged.
        if (viewModel.isErrorSupportChatLinkAvailable) {
            binding?.viewPairingIssuesChat?.visibility = View.VISIBLE
            binding?.viewPairingIssuesChat?.setOnClickListener {
                viewModel.errorSupportChatLink?.let {
                    viewModel.collectEventSupportChatTouched()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // Passing true attaches the inflated view to containerView directly.
        binding = DataBindingUtil
            .inflate(inflater, contentLayoutId, containerView, true)
    }

    override val contentLayoutId: Int
        get() = R.layout.fragment_connection_error_tips

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view tree.
        binding = null
    }

    private fun initMenuRecyclerView() {
        // Does nothing if the binding is not inflated yet or has already been cleared.
        binding?.tipsList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = connectionErrorTipsAdapter
        }
    }

    /**
     * Resolves the text with the fragment's current context, which is null when the fragment is
     * detached.
     */
    private fun AbsConnectionErrorTipsViewModel.ConnectionErrorTipsViewModelData.toAdapterBean() =
        ConnectionErrorTipsAdapterBean(
            this.imageResId,
            viewModel.getString(context, this.instructionResourceId)
        )
}
