/*
 * Zips the packs with whether the user has several appliances. It emits Pending, then either Empty
 * or a Succeeded state holding a PackBlockUi. The packs become item views first. With several
 * appliances, a map from pack key to the name resource of its domain lets the UI label each tile.
 * The tile width is computed once per load from isTablet and screenWidth.
 */
package com.zensavo.cookeat.inspiration.block.pack

import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.block.pack.usecase.toPackItemViews
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles

/**
 * Carousel of the packs of the user's appliances, ending with a tile opening all the packs. With
 * several appliances each tile also names its pack's appliance family. Empty when there is no pack.
 */
class PackBlock(
    override val uniqueId: Int,
    private val getInspirationPack: GetInspirationPackUseCase,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val isMultiAppliance: IsMultiApplianceUseCase,
    private val domainService: GSDomainService,
    private val onClickListener: OnPackBlockClickListener,
    private val inspirationIllustration: InspirationIllustration
) : Block {

    /**
     * Implemented by the host. PackBlockUi calls it when a tile is clicked.
     */
    interface OnPackBlockClickListener {
        fun onSeeAllPackClick()

        /**
         * position is the tile's index in the carousel's item list.
         */
        fun onPackTileClick(pack: Pack, position: Int)
    }

    /**
     * Singles.zip waits for both sources. An error from either one ends the stream with that error
     * after Pending, because nothing here maps errors. startWith makes subscribers see Pending
     * first.
     */
    override fun load(): Observable<BlockState> =
        Singles.zip(getInspirationPack(), isMultiAppliance())
            .map<BlockState> { (packs, showDomain) ->
                val items = packs.toPackItemViews()
                // No item view means no carousel at all, not even the see-all tile.
                if (items.isEmpty()) {
                    BlockState.Empty()
                } else {
                    BlockState.Succeeded(
                        PackBlockUi(
                            uniqueId = uniqueId,
                            items = items,
                            domainNameResIds = if (showDomain) {
                                // Only pack tiles carry a pack, so the see-all tile is skipped.
                                // For a repeated pack key, associate keeps the last entry.
                                items.filterIsInstance<PackItemView.PackTile>()
                                    .associate { it.pack.key to domainService.getDomainByKey(it.pack.domainKey).nameResourceId }
                            } else {
                                // With an empty map, no tile finds a family name, so no tile shows
                                // one.
                                emptyMap()
                            },
                            tileWidthDp = PackBlockUi.tileWidthDp(isTablet, screenWidth),
                            seeAllImageResId = inspirationIllustration.packSeeAllImageResId,
                            onClickListener = onClickListener
                        )
                    )
                }
            }
            .toObservable()
            .startWith(BlockState.Pending)
}
