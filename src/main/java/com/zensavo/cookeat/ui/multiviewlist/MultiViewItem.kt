package com.zensavo.cookeat.ui.multiviewlist

import androidx.annotation.LayoutRes

/**
 * An item of a list mixing several kinds of rows; its layout is also its view type.
 */
interface MultiViewItem {
    @get:LayoutRes
    val layoutResId: Int
}
