package com.zensavo.cookeat.modrecipes.ui.widget.yieldselector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zensavo.cookeat.R

/**
 * Rows of the yield choice dialog: the yield, with an icon for the yields computed automatically.
 * The row layout must have a TextView as root or with id android.R.id.text1.
 */
class YieldSelectorAdapter(
    context: Context,
    @LayoutRes private val rowLayoutResId: Int,
    items: List<YieldSelectorItem>
) : ArrayAdapter<YieldSelectorItem>(context, rowLayoutResId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflateRow(parent)
        val textView = (view as? TextView) ?: view.findViewById(android.R.id.text1)
        val item = getItem(position)
        textView?.text = item?.text
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (item?.isIconVisible == true) R.drawable.ic_infos else 0, 0
        )
        return view
    }

    private fun inflateRow(parent: ViewGroup): View {
        val row = LayoutInflater.from(context).inflate(rowLayoutResId, parent, false)
        // A row without text view falls back to the platform single choice row.
        return if (row is TextView || row.findViewById<TextView>(android.R.id.text1) != null) {
            row
        } else {
            LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        }
    }
}
