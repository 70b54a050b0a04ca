/*
 * Turns the user's pack-type transactions into states of the purchases block. load emits Pending
 * first. It then maps the use case's result to Empty when there are no transactions, or to
 * Succeeded with a PurchaseBlockUi holding at most four tiles of the newest purchases, one see-all
 * entry, and the width, listener and illustration it passes on to its view holder.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase

import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.toPurchaseItem
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import io.reactivex.Observable

/** Number of purchase tiles shown before the see-all tile. */
private const val MAX_PURCHASE_TILES = 4

/**
 * The packs the user bought, newest first, then a see-all tile. Empty when the user bought none.
 */
class PurchaseBlock(
    override val uniqueId: Int,
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase,
    private val tileWidth: Int?,
    private val onClickListener: OnClickListener,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
) : Block {

    /**
     * The illustration is read inside map, so it is fetched again each time transactions arrive.
     * Example: six transactions give four tiles plus SeeAll, five items in all.
     */
    override fun load(): Observable<BlockState> =
        getPackTypeTransactions()
            .map<BlockState> { transactions ->
                if (transactions.isEmpty()) {
                    BlockState.Empty()
                } else {
                    // Sorting before take keeps the newest. Purchases on days 1, 5, 3, 9, 7 and 2
                    // give tiles for days 9, 7, 5 and 3, and the other two are dropped.
                    val tiles: List<PurchaseItem> = transactions
                        .sortedByDescending(Transaction::purchaseDate)
                        .take(MAX_PURCHASE_TILES)
                        .map { it.toPurchaseItem() }
                    BlockState.Succeeded(
                        PurchaseBlockUi(
                            uniqueId,
                            tiles + PurchaseItem.SeeAll,
                            tileWidth,
                            onClickListener,
                            getMyUniverseIllustration()
                        )
                    )
                }
            }
            .toObservable()
            .startWith(BlockState.Pending)

    /**
     * Extends the view holder's listener through PurchaseBlockUi, so one implementation receives
     * all three click callbacks.
     */
    interface OnClickListener : PurchaseBlockUi.OnClickListener
}
