/*
 * Loads the localized domains from the use case and turns them into a block state for the UI block
 * framework. An empty list gives BlockState.Empty; otherwise it gives a Succeeded state wrapping a
 * ProductBlockUi that carries the domains, the brand label and the click listener. The Single
 * result is mapped once and converted to an Observable, which is what load must return.
 */
package com.zensavo.cookeat.inspiration.block.product

import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.core.brand.GSBrand
import io.reactivex.Observable

class ProductBlock(
    override val uniqueId: Int,
    private val getLocalizedDomainsNotDeclaredByUserWithUrl: GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase,
    private val brand: GSBrand,
    private val onClickListener: ProductBlockClickListener
) : Block {

    override fun load(): Observable<BlockState> =
        getLocalizedDomainsNotDeclaredByUserWithUrl.invoke()
            .map { localizedDomains ->
                if (localizedDomains.isEmpty()) {
                    // An empty list maps to Empty instead of a ProductBlockUi, so no carousel is
                    // built with zero items.
                    BlockState.Empty(null)
                } else {
                    ProductBlockUi(
                        uniqueId = uniqueId,
                        onClickListener = onClickListener,
                        localizedDomains = localizedDomains,
                        brand = brand.label,
                    ).let(BlockState::Succeeded)
                }
            }
            .toObservable()

    interface ProductBlockClickListener {
        fun onClickProduct(localizedDomain: LocalizedDomain)
    }
}
