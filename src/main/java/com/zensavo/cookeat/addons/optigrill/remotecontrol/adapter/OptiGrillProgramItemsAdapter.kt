/*
 * Lists the grill's programs as plain text rows, with selection held in each row's bean. A click
 * hands that bean to the listener, and select rebuilds the list to move the bold mark.
 */
package com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * The programs of the remote control, the chosen one in bold.
 */
class OptiGrillProgramItemsAdapter(
    private var items: List<OptiGrillProgramItemsBean>,
    private val listener: OnProgramItemClickListener
) : RecyclerView.Adapter<OptiGrillProgramItemsAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Rows are bare TextViews built in code, padded above and below by the medium spacing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        val space = resources.getDimensionPixelSize(R.dimen.common_space_medium)
        setPadding(0, space, 0, space)
    })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.program.name
        holder.textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.setOnClickListener { listener.onProgramItemClicked(item) }
    }

    fun select(selectedItem: OptiGrillProgramItemsBean) {
        // Marks every item whose program equals the chosen one, clears all the others, then
        // rebinds every row.
        items = items.map { it.copy(isSelected = it.program == selectedItem.program) }
        notifyDataSetChanged()
    }
}
