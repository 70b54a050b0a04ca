/*
 * Shows the Wi-Fi activation step and lets its view model decide when to open the system Wi-Fi
 * settings and when to leave. Observers registered in onAttach react to two one-shot events from
 * the view model. One event opens the Wi-Fi panel or the settings screen, and the other pops the
 * back stack. onResume re-checks the requirements, so coming back from settings with Wi-Fi ready
 * closes the screen without a button press.
 */
package com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.wificonnection

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentCheckWifiBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CheckWifiFragment : OverWifiFragment() {

    /**
     * Resolved through Koin, with "IOT_PAIRING" passed as a parameter to the view model's
     * definition.
     */
    override val viewModel: CheckWifiViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.CheckWifi

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the observers follow the fragment's lifecycle
        // rather than its view's.
        viewModel.wifiSettingsPanel.nonNullObserve(this) { boolean ->
            if (boolean) {
                // Android 10 and later get the inline Wi-Fi settings panel; older versions open
                // the full Wi-Fi settings activity.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent(Settings.Panel.ACTION_WIFI)
                } else {
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                }
                // When the user returns from this activity, onResume runs and re-evaluates
                // areWifiRequirementsMet.
                startActivityForResult(intent, 0)
            }
        }
        viewModel.shouldCloseScreen.nonNullObserve(this) { boolean ->
            if (boolean) findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen as soon as Wi-Fi is usable, including right after returning from the
        // settings panel.
        if (viewModel.areWifiRequirementsMet()) findNavController().popBackStack()
    }

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // Passing true attaches the inflated layout directly to containerView.
        val binding = DataBindingUtil.inflate<FragmentCheckWifiBinding>(inflater, contentLayoutId, containerView, true)
    }

    override val contentLayoutId: Int
        get() = R.layout.fragment_check_wifi
}
