package com.zensavo.cookeat.dislikedfood.ui.widget

/**
 * No-op click handler, kept as its own object for this variant.
 */
internal object DislikedFoodIncitementTileLambda3Action : Function0<Unit> {
    override fun invoke() {
    }
}
