/*
 * Binds one fridge summary row: it fills in the ingredient name, background and separator from the
 * adapter's arguments, and sends each click on the delete icon to the caller's observer as the
 * bound item. The four views are looked up once, when the holder is built, and reused on every
 * bind.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryItem
import com.zensavo.modchartev2.CharteUtils
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observer

internal class MyFridgeSummaryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val clRoot: ConstraintLayout = view.findViewById(R.id.cl_root)
    private val tvIngredientName: TextView = view.findViewById(R.id.tv_ingredient_name)
    private val ivDelete: ImageView = view.findViewById(R.id.iv_ingredient_delete)
    private val separator: View = view.findViewById(R.id.v_separator)

    /**
     * A null item leaves the row as it was, so a recycled holder keeps whatever the last non-null
     * bind set. The click stream is mapped to the item captured in this call, so each bind sends
     * its own item.
     */
    fun bind(
        item: MyFridgeSummaryItem?,
        backgroundRes: Int,
        displaySeparator: Boolean,
        onItemDeleteClicksObserver: Observer<MyFridgeSummaryItem>
    ) {
        item?.let {
            // backgroundRes is resolved through CharteUtils against the row's context before it is
            // applied, not set as a raw resource id.
            clRoot.setBackgroundResource(CharteUtils.getResourceId(itemView.context, backgroundRes))
            tvIngredientName.text = item.name
            // GONE rather than INVISIBLE, so a hidden separator takes up no layout space.
            separator.visibility = if (displaySeparator) View.VISIBLE else View.GONE

            // Each click on the delete icon emits the bound item
            ivDelete.clicks()
                .share()
                .map { item }
                .subscribe(onItemDeleteClicksObserver)
        }
    }
}
