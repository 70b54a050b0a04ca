/*
 * Loads a subscribe tile that appears only when the brand is premium and the user has not bought
 * the premium service; otherwise the block reports Empty. The premium-access use case supplies a
 * DigitalService, and a click on the tile passes that service's plan id to the listener.
 */
package com.zensavo.cookeat.inspiration.block.freemium

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.usecase.GetPremiumServiceAccessUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import io.reactivex.Observable

class FreemiumStandardTileBlock(
    override val uniqueId: Int,
    private val getPremiumServiceAccess: GetPremiumServiceAccessUseCase,
    private val isBrandPremiumUseCase: IsBrandPremiumUseCase,
    val onClickListener: FreemiumStandardTileBlockClickListener
) : Block {
    override fun load(): Observable<BlockState> = getStatus()

    /**
     * Emits no Pending first. For each emitted status, isBrandPremiumUseCase is evaluated before
     * the status check, and if the access source finishes with no value, switchIfEmpty turns that
     * into Empty.
     */
    private fun getStatus(): Observable<BlockState> =
        getPremiumServiceAccess
            .invoke()
            .flatMapObservable { premiumSubscriptionStatus: DigitalService ->
                if (isBrandPremiumUseCase.invoke() &&
                    premiumSubscriptionStatus.premiumStatus is PremiumStatus.NotPurchased
                ) {
                    Observable.just<BlockState>(
                        BlockState.Succeeded(
                            FreemiumStandardTileBlockUi(
                                uniqueId,
                                {
                                    // The cast repeats the is-check above, so it holds as long as
                                    // premiumStatus still returns the NotPurchased value seen when
                                    // the tile was built.
                                    onClickListener.onClickSubscribe(
                                        (premiumSubscriptionStatus.premiumStatus as PremiumStatus.NotPurchased).planId
                                    )
                                }
                            )
                        )
                    )
                } else {
                    Observable.just<BlockState>(BlockState.Empty())
                }
            }.switchIfEmpty(Observable.just(BlockState.Empty()))

    interface FreemiumStandardTileBlockClickListener {
        fun onClickSubscribe(assetId: String)
    }
}
