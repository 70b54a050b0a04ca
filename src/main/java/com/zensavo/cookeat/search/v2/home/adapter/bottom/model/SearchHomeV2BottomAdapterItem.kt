/*
 * Holds one bottom entry's text, drawable resource and order, plus the Type that decides which
 * holder the adapter creates for it.
 */
package com.zensavo.cookeat.search.v2.home.adapter.bottom.model

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.search.v2.home.adapter.bottom.SearchHomeV2BottomAdapter

data class SearchHomeV2BottomAdapterItem(
    val id: String,
    val title: String,
    val description: String,
    @DrawableRes val imageResId: Int,
    val order: Int,
    val type: SearchHomeV2BottomAdapter.Type,
)
