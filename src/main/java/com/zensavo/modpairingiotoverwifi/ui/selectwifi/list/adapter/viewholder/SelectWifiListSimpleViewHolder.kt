package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that only shows its layout (loading).
 */
internal class SelectWifiListSimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
