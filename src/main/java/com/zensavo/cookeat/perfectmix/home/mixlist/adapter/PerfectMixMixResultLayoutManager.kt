/*
 * Lays the mix tiles out in a two-column grid, asking the adapter for each position whether it is
 * the shake tile, which spans the full width.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Two mixes per row; the shake tile takes a whole row.
 */
class PerfectMixMixResultLayoutManager(context: Context, mixResultAdapter: MixResultAdapter) :
    GridLayoutManager(context, SPAN_COUNT) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // position is an adapter position. With the shake tile at 0, tiles 1 and 2 share the
            // next row.
            override fun getSpanSize(position: Int): Int =
                if (mixResultAdapter.isShakeItem(position)) SPAN_COUNT else 1
        }
    }

    private companion object {
        const val SPAN_COUNT = 2
    }
}
