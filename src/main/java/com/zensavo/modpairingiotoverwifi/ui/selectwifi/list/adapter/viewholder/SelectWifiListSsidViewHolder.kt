/*
 * Shows one scanned network row: the bean's name goes in a text view, and its signal and security
 * mode go in a WifiLevelWidget. A tap anywhere on the row is passed to the adapter's listener.
 */
package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.widget.WifiLevelWidget
import com.zensavo.modpairingiotoverwifi.ui.core.widget.bean.WifiLevelData
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.SelectWifiListAdapter
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean.SelectWifiListAdapterBean

internal class SelectWifiListSsidViewHolder(view: View) : AbsSelectWifiListViewHolder(view) {

    private val wiFiLevel: WifiLevelWidget = view.findViewById(R.id.wifiLevel)
    private val name: TextView = view.findViewById(R.id.name)

    override fun bind(element: SelectWifiListAdapterBean, listener: SelectWifiListAdapter.OnElementClickListener?) {
        // Set again on every bind, so a recycled row reports the element it now shows. With a null
        // listener the tap does nothing.
        view.setOnClickListener { listener?.onElementClick(element) }
        name.text = element.name
        // An unknown RSSI is shown as the weakest level
        wiFiLevel.setLevel(WifiLevelData(element.rssi ?: -100, element.securityMode))
    }

}
