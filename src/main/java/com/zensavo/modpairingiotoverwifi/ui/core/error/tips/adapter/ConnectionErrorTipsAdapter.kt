/*
 * Shows a list of connection error tips in a RecyclerView. setElements swaps in a new list and
 * asks for a full rebind, then each row is inflated from one layout and filled by its view
 * holder's bind.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.bean.ConnectionErrorTipsAdapterBean
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.viewholder.ConnectionErrorTipsViewHolder

class ConnectionErrorTipsAdapter :
    RecyclerView.Adapter<ConnectionErrorTipsViewHolder>() {
    /**
     * Starts empty, so no rows show until setElements is called. This class only ever replaces it
     * whole.
     */
    private var elementsList = emptyList<ConnectionErrorTipsAdapterBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionErrorTipsViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_connection_error_wifi_item,
            parent,
            false
        )
        return ConnectionErrorTipsViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ConnectionErrorTipsViewHolder, position: Int) {
        viewHolder.bind(elementsList[position])
    }

    override fun getItemCount(): Int {
        return elementsList.size
    }

    /**
     * Every row uses the same layout, so a single view type is returned for all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun setElements(newElements: List<ConnectionErrorTipsAdapterBean>) {
        // The caller's list is kept by reference. notifyDataSetChanged rebinds every row because
        // no diff is computed.
        elementsList = newElements
        notifyDataSetChanged()
    }
}
