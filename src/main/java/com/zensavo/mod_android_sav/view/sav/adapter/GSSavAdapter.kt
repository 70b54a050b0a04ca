/*
 * Holds the whole list and redraws every row on each setItems. A click hands the row's bound
 * SavItem to the listener.
 */
package com.zensavo.mod_android_sav.view.sav.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.mod_android_sav.R
import com.zensavo.mod_android_sav.view.sav.adapter.data.SavItem

/**
 * One row (its title) per SAV entry.
 */
class GSSavAdapter(private val listener: OnClickListener) : RecyclerView.Adapter<GSSavAdapter.ViewHolder>() {

    interface OnClickListener {
        fun onSavItemClick(item: SavItem)
    }

    private var items: List<SavItem> = emptyList()

    /**
     * The list is kept as given, and notifyDataSetChanged rebinds all rows.
     */
    fun setItems(items: List<SavItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sav, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // title is nullable because the row layout may lack tvTitle, in which case no text is set.
        holder.title?.text = item.title
        // The listener is set again on each bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { listener.onSavItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, not on every bind.
         */
        val title: TextView? = view.findViewById(R.id.tvTitle)
    }
}
