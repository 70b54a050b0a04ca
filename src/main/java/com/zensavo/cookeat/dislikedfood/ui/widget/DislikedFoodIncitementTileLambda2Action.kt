package com.zensavo.cookeat.dislikedfood.ui.widget

/**
 * No-op click handler, so the tile renders without triggering any action.
 */
internal object DislikedFoodIncitementTileLambda2Action : Function0<Unit> {
    override fun invoke() {
    }
}
