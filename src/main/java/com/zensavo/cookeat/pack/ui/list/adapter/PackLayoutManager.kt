package com.zensavo.cookeat.pack.ui.list.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.modcore.extension.isTablet

/**
 * Grid of pack tiles: two columns on a phone, three on a tablet.
 */
class PackLayoutManager(context: Context) : GridLayoutManager(context, getSpanCount(context)) {

    companion object {
        fun getSpanCount(context: Context): Int = if (context.isTablet) 3 else 2
    }
}
