/*
 * Retry row holder: bind replaces the button's click listener, so a recycled holder fires only the
 * newest callback.
 */
package com.zensavo.cookeat.uiblock.block

import android.view.View
import android.widget.Button
import com.zensavo.cookeat.R

class ErrorBlockViewHolder(itemView: View) : BlockViewHolder(itemView) {

    private val button = itemView.findViewById<Button>(R.id.btn_retry)

    fun bind(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }

}
