/*
 * Shows a Wi-Fi network's signal strength as one of four level icons, and shows or hides a lock
 * icon from the network's security field, both through setLevel.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.widget

import android.content.Context
import android.net.wifi.WifiManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zensavo.modpairingiotcore.extension.getDrawableResourceIdFromName
import com.zensavo.modpairingiotoverwifi.databinding.ViewWifiLevelBinding
import com.zensavo.modpairingiotoverwifi.ui.core.widget.bean.WifiLevelData

class WifiLevelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout as this FrameLayout's child, so no
     * addView call is needed.
     */
    private val binding = ViewWifiLevelBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setLevel(data: WifiLevelData) {
        // calculateSignalLevel sorts the RSSI into 4 levels, 0 to 3, with a stronger signal giving
        // a higher number. The drawable looked up is therefore one of ic_wifi_level_0 to
        // ic_wifi_level_3.
        val signalLevel = WifiManager.calculateSignalLevel(data.rssi, 4)

        binding.level.setImageResource(
            context.getDrawableResourceIdFromName("ic_wifi_level_$signalLevel")
        )
        // The lock icon is hidden for open networks
        binding.lock.isVisible = data.security != "Open"
    }
}
