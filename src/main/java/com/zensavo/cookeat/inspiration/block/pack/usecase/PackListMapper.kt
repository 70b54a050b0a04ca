package com.zensavo.cookeat.inspiration.block.pack.usecase

import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.pack.model.shared.Pack

/**
 * The packs the repository returned, as the carousel's list.
 */
internal fun List<Pack>.toPackList(): List<Pack> = toList()

/**
 * One tile per pack, then the tile that opens all the packs; nothing when there is no pack.
 */
internal fun List<Pack>.toPackItemViews(): List<PackItemView> =
    if (isEmpty()) emptyList() else map { PackItemView.PackTile(it) } + PackItemView.SeeAll
