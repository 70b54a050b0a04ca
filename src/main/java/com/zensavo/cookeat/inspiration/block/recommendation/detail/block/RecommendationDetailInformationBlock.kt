package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState

import io.reactivex.Observable

import timber.log.Timber

/**
 * Information block of the recommendation detail page
 */
class RecommendationDetailInformationBlock(override val uniqueId: Int,
                                           private val title: Int,
                                           private val recommendationService: RecommendationService,
                                           private val recommendationDetailInformationClickedListener: RecommendationDetailInformationClickedListener)
    : Block, RecommendationDetailInformationClickedListener {

    /**
     * The flag is saved before the click is forwarded, so the page reacts only after the tips are
     * marked as shown.
     */
    override fun onRecommendationDetailInformationClicked(uniqueId: Int) {
        recommendationService.setTipsAsAlreadyDisplayed()
        recommendationDetailInformationClickedListener.onRecommendationDetailInformationClicked(uniqueId)
    }


    override fun load(): Observable<BlockState> = loadRecommendationDetailTips()

    /**
     * Observe if the tips has been already displayed to the user. Displays also the block accordingly.
     * When the user clicks on the block, the tips are set as already displayed to ensure they are only displayed one unique time to the user.
     */
    private fun loadRecommendationDetailTips(): Observable<BlockState> {
        // No Pending state is emitted here. Succeeded appears only while the tips have not been
        // shown, and Empty hides the block otherwise. Errors are logged and still passed
        // downstream.
        return recommendationService.isTipsHasBeenAlreadyDisplayed()
                .map { isTipsHasBeenAlreadyDisplayed ->
                    if (!isTipsHasBeenAlreadyDisplayed)
                        // Passing this as the listener routes clicks through
                        // onRecommendationDetailInformationClicked, which sets the flag before
                        // forwarding.
                        BlockState.Succeeded(RecommendationDetailInformationUi(uniqueId, title, this))
                    else
                        BlockState.Empty()
                }
                .doOnError { Timber.e(it) }
                .toObservable()
    }

}
