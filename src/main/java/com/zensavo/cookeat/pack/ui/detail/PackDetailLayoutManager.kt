package com.zensavo.cookeat.pack.ui.detail

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.cookeat.pack.ui.list.adapter.PackLayoutManager

/**
 * Grid of the pack's recipes; the recipe count header, first row, takes the whole width.
 */
class PackDetailLayoutManager(context: Context) : GridLayoutManager(context, PackLayoutManager.getSpanCount(context)) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (position == 0) spanCount else 1
        }
    }
}
