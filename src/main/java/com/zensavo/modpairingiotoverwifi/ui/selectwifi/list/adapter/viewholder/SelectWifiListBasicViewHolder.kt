package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder

import android.view.View
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.SelectWifiListAdapter
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean.SelectWifiListAdapterBean

/**
 * A row with a fixed layout (manual entry, empty list) that only reports clicks.
 */
internal class SelectWifiListBasicViewHolder(view: View) : AbsSelectWifiListViewHolder(view) {

    override fun bind(element: SelectWifiListAdapterBean, listener: SelectWifiListAdapter.OnElementClickListener?) {
        view.setOnClickListener { listener?.onElementClick(element) }
    }
}
