/*
 * Shows the wrong Wi‑Fi password connection error as a scrollable page with a vertical list of
 * tips. The view model supplies each tip as an image resource id and a string resource id. The
 * fragment turns each tip into an adapter bean with resolved text, then hands the list to an
 * adapter bound to the inflated layout's tips list.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.wifi.wrongpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.ui.PairingIotFragment
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentConnectionErrorWrongPasswordBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiErrorFragment
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.ConnectionErrorTipsAdapter
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.bean.ConnectionErrorTipsAdapterBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ApplianceConnectionErrorWifiWrongPasswordFragment :
    OverWifiErrorFragment() {

    /**
     * Holds the inflated layout only between inflateContent and onDestroyView, where it is set
     * back to null so the fragment keeps no view references after its view is gone.
     */
    private var binding: FragmentConnectionErrorWrongPasswordBinding? = null

    /**
     * Obtained through Koin, with the string passed as a parameter to the view model's definition.
     */
    override val viewModel by viewModel<ApplianceConnectionErrorWifiWrongPasswordViewModel> {
        parametersOf("IOT_PAIRING")
    }

    override val dataTrackingPageLoad: PairingIotPageLoad =
        PairingIotPageLoad.OverWifi.Error.ApplianceConnection.Wifi
            .WrongPassword

    override val screenType: PairingIotFragment.ScreenType = PairingIotFragment.ScreenType.SCROLLABLE

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again to
     * the new list each time initMenuRecyclerView runs.
     */
    private val connectionErrorTipsAdapter: ConnectionErrorTipsAdapter = ConnectionErrorTipsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenuRecyclerView()

        // The list is rebuilt from getElements on every view creation, after the recycler view has
        // been given its layout manager and this adapter.
        connectionErrorTipsAdapter.setElements(viewModel.getElements().map { it.toAdapterBean() })
    }

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // attachToParent is true, so the inflated content is added directly into containerView.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    override val contentLayoutId: Int
        get() = R.layout.fragment_connection_error_wrong_password

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initMenuRecyclerView() {
        // If inflateContent has not set binding beforehand, the ?. chain skips the setup and the
        // list is left without a layout manager or adapter.
        binding?.tipsList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = connectionErrorTipsAdapter
        }
    }

    /**
     * Resolves the tip's instruction string through the view model using the fragment's context;
     * the image id passes through unchanged.
     */
    private fun ApplianceConnectionErrorWifiWrongPasswordViewModel.ConnectionErrorWrongPasswordTip.toAdapterBean(): ConnectionErrorTipsAdapterBean {
        return ConnectionErrorTipsAdapterBean(
            this.imageResId,
            viewModel.getString(context, this.instructionResourceId)
        )
    }
}
