/*
 * Makes the whole footer row call the add-ingredient listener through a throttled click; with a
 * null listener the click does nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryAdapter

/**
 * Bottom of the list: adds ingredients.
 */
internal class MyFridgeSummaryFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(onButtonAddListener: MyFridgeSummaryAdapter.OnButtonAddListener?) {
        itemView.setOnClickListenerWithThrottle { onButtonAddListener?.onButtonAddListener() }
    }
}
