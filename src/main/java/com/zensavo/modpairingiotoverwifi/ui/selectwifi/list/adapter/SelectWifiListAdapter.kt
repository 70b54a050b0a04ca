/*
 * Feeds a RecyclerView of Wi-Fi choice rows from a list of SelectWifiListAdapterBean. Each bean's
 * type selects the row layout through getItemViewType and onCreateViewHolder. onBindViewHolder
 * then hands the bean and the optional click listener to the holder. setElements replaces the
 * whole list and redraws every row.
 */
package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean.SelectWifiListAdapterBean
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder.AbsSelectWifiListViewHolder
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder.SelectWifiListBasicViewHolder
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder.SelectWifiListSimpleViewHolder
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.viewholder.SelectWifiListSsidViewHolder

class SelectWifiListAdapter(private val listener: OnElementClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView receives each constant's value as the view type. getItemViewType returns it and
     * onCreateViewHolder matches on it, so the values must stay distinct. LOADING has no branch of
     * its own and reaches the loading layout through else.
     */
    enum class Type(val value :Int) {
        SSID(0),
        MANUAL(1),
        EMPTY(2),
        LOADING(3)
    }

    fun interface OnElementClickListener {
        fun onElementClick(element: SelectWifiListAdapterBean)
    }

    /**
     * Starts empty, so getItemCount is 0 until setElements is called. The list given later is held
     * by reference, not copied.
     */
    private var elementsList: List<SelectWifiListAdapterBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any unknown view type falls back to the loading row
        return when (viewType) {
            Type.SSID.value -> SelectWifiListSsidViewHolder(inflater.inflate(R.layout.viewholder_select_wifi_list_ssid, parent, false))
            Type.MANUAL.value -> SelectWifiListBasicViewHolder(inflater.inflate(R.layout.viewholder_select_wifi_list_manual, parent, false))
            Type.EMPTY.value -> SelectWifiListBasicViewHolder(inflater.inflate(R.layout.viewholder_select_wifi_list_empty, parent, false))
            else -> SelectWifiListSimpleViewHolder(inflater.inflate(R.layout.viewholder_select_wifi_list_loading, parent, false))
        }
    }

    /**
     * Only holders of AbsSelectWifiListViewHolder are bound. Any other holder keeps its inflated
     * layout unchanged.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AbsSelectWifiListViewHolder) {
            viewHolder.bind(elementsList[position], listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return elementsList[position].type.value
    }

    override fun getItemCount(): Int {
        return elementsList.size
    }

    /**
     * Replaces the backing list and rebinds all rows at once, for example going from one LOADING
     * bean to three SSID beans.
     */
    fun setElements(newElements: List<SelectWifiListAdapterBean>) {
        elementsList = newElements
        notifyDataSetChanged()
    }
}
