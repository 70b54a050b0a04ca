package com.zensavo.cookeat.search.v2.home.adapter.top.model

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.search.v2.home.adapter.top.SearchHomeV2TopAdapter

/**
 * A large tile at the top of the search home.
 */
data class SearchHomeV2TopAdapterItem(
    val order: Int,
    val type: SearchHomeV2TopAdapter.SearchHomeItemType,
    val title: String,
    @DrawableRes val imageResId: Int
)
