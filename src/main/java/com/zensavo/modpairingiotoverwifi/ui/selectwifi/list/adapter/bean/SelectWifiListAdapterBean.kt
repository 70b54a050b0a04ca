package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean

import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.SelectWifiListAdapter

/**
 * One row of the Wi-Fi list; only SSID rows carry a network name, signal and security mode.
 */
data class SelectWifiListAdapterBean(
    val type: SelectWifiListAdapter.Type,
    val name: String? = null,
    val rssi: Int? = null,
    val securityMode: String? = null
)
