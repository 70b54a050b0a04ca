/*
 * Turns the user's promotional news into block states for the inspiration screen. It emits Pending
 * first, then Succeeded with a PromotionBlockUi when there is at least one news item, or Empty
 * when the list is empty. Clicks on a promotion are forwarded to the news event listener's
 * onNewsSelected.
 */
package com.zensavo.cookeat.inspiration.block.promotion

import com.zensavo.cookeat.news.CktOnNewsEventListener
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modnews.ui.newslist.usecase.GetUserPromotionalNewsListUseCase
import io.reactivex.Observable

class PromotionBlock(
    override val uniqueId: Int,
    private val getUserPromotionalNewsListUseCase: GetUserPromotionalNewsListUseCase,
    private val onNewsEventListener: CktOnNewsEventListener
) : Block {
    override fun load(): Observable<BlockState> =
        getUserPromotionalNewsListUseCase()
            .flatMapObservable { promotionNews ->
                if (promotionNews.isNotEmpty()) {
                    Observable.just(
                        BlockState.Succeeded(
                            PromotionBlockUi(
                                uniqueId = uniqueId,
                                promotions = promotionNews,
                                onPromotionClick = onNewsEventListener::onNewsSelected
                            )
                        )
                    )
                } else {
                    Observable.just(BlockState.Empty())
                }
            }
            .startWith(BlockState.Pending)
}
