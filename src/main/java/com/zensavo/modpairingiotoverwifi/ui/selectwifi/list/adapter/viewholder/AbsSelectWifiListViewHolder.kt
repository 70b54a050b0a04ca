package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.SelectWifiListAdapter
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean.SelectWifiListAdapterBean

/**
 * A row of the Wi-Fi list that shows an element and reports clicks on it.
 */
internal abstract class AbsSelectWifiListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(element: SelectWifiListAdapterBean, listener: SelectWifiListAdapter.OnElementClickListener?)
}
