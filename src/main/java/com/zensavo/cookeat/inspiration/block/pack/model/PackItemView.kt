/*
 * A list entry: either a tile holding one Pack, or see-all.
 */
package com.zensavo.cookeat.inspiration.block.pack.model

import com.zensavo.cookeat.pack.model.shared.Pack

sealed class PackItemView {
    data class PackTile(val pack: Pack) : PackItemView()
    object SeeAll : PackItemView()
}
